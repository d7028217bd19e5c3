// Ads SDK stand-in: an object PermissionHelper is made from.
package s5;

public final class aa0 {}
