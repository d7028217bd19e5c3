// Ads SDK stand-in: a data source.
package s5;

public final class qy2 {}
