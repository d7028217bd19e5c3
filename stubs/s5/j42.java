// Ads SDK stand-in: a task.
package s5;

public interface j42 extends Runnable {}
