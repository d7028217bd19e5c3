/*
 * Checks whether this app holds a runtime permission by combining the package manager grant with
 * the matching app-op. The class also implements several small interfaces with fixed results or
 * plain delegation. checkAppPermission is the only method with branching logic, and none of the
 * methods keep state.
 */
package ads.support;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import h2.h_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import s5.aa0;
import s5.f4_2;
import s5.ff2;
import s5.i_2;
import s5.ns0;
import s5.qp1;
import s5.qy2;
import s5.uq0;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.util.ObjectsCompat;

public final class PermissionHelper implements h_2, f4_2, ff2, ns0 {
    public static final PermissionHelper INSTANCE = new PermissionHelper();

    public PermissionHelper() {}

    public PermissionHelper(aa0 source) {}

    /**
     * Returns PERMISSION_DENIED if the permission itself is not granted, and PERMISSION_GRANTED if
     * no app-op backs it, which is always the case below API 23. Otherwise it returns
     * PERMISSION_DENIED_APP_OP unless the op mode is MODE_ALLOWED.
     */
    public static int checkAppPermission(Context context, String permission) {
        int callerPid = android.os.Process.myPid();
        int callerUid = android.os.Process.myUid();
        String callerPackage = context.getPackageName();
        int result = context.checkPermission(permission, callerPid, callerUid);
        if (result == PackageManager.PERMISSION_DENIED) {
            return PermissionChecker.PERMISSION_DENIED;
        }
        String opPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? null : AppOpsManagerCompat.permissionToOp(permission);
        if (opPermission == null) {
            return PermissionChecker.PERMISSION_GRANTED;
        }
        if (callerPackage == null) {
            // With no package name, the uid's first package is used; a uid with no packages is
            // denied.
            String[] packages = context.getPackageManager().getPackagesForUid(callerUid);
            if (packages == null || packages.length <= 0) {
                return PermissionChecker.PERMISSION_DENIED;
            }
            callerPackage = packages[0];
        }
        boolean isSamePackage = android.os.Process.myUid() == callerUid && ObjectsCompat.equals(context.getPackageName(), callerPackage);
        if (isSamePackage) {
            // From API 29 the op must be allowed both for the binder's calling uid with
            // callerPackage and for this uid with the op package name; the second check runs only
            // if the first passes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                result = appOpsManager.checkOpNoThrow(opPermission, Binder.getCallingUid(), callerPackage);
                if (result == AppOpsManager.MODE_ALLOWED) {
                    result = appOpsManager.checkOpNoThrow(opPermission, callerUid, context.getOpPackageName());
                }
            } else {
                result = AppOpsManagerCompat.noteProxyOpNoThrow(context, opPermission, callerPackage);
            }
        } else {
            result = AppOpsManagerCompat.noteProxyOpNoThrow(context, opPermission, callerPackage);
        }
        return (result == AppOpsManager.MODE_ALLOWED) ? PermissionChecker.PERMISSION_GRANTED : PermissionChecker.PERMISSION_DENIED_APP_OP;
    }

    @Override
    public i_2 a() {
        return new s5.h_2(-9223372036854775807L, 0L);
    }

    @Override
    public Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default lookup; an unknown algorithm throws
        // NoSuchAlgorithmException either way.
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }

    @Override
    public long c(qy2 source) {
        return -1L;
    }

    @Override
    public void d(Object target) {
        ((uq0) target).h0(qp1.d(11, null, null));
    }

    @Override
    public void f(long value) {}

    @Override
    public Object get() {
        return 2;
    }
}
