// Ads SDK stand-in: a time range.
package s5;

public interface i_2 {}
