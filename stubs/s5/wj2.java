// Ads SDK stand-in: a value zy1 makes.
package s5;

public final class wj2 {}
