// Ads SDK stand-in: an ad error with a code.
package s5;

public final class qp1 {
    public final int code;

    public qp1(int code) {
        this.code = code;
    }

    public static qp1 d(int code, String message, Object cause) {
        return new qp1(code);
    }
}
