/*
 * Robolectric tests of the helpers in AdUtils, AdsBootstrap and PermissionHelper. They cover
 * permission results, digests, flag-driven debug logging and ad-size-handler choice, integer
 * narrowing, ad-unit lookup in JSON, preconditions, recursive file work, uninterruptible waits and
 * error-code names. Static flags such as ns.a, is1.enabled, the ks flags and er.d8 persist between
 * tests, so the tests that read them set them first.
 */
package ads.support;

import static ads.support.AdUtils.*;
import static ads.support.AdsBootstrap.*;
import static org.junit.Assert.*;

import android.app.*;
import android.provider.Settings;

import java.io.*;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import r4.z3_2;

import s5.*;

@RunWith(RobolectricTestRunner.class)
public class AdsSupportTest {
    /**
     * Robolectric provides this application for the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void permissionNeedsGrantThenAppOp() {
        String location = "android.permission.ACCESS_FINE_LOCATION";
        // The results are -1 while the permission is not granted, 0 once granted, and -2 when it
        // is granted but its app op is set to ignored.
        assertEquals(-1, PermissionHelper.checkAppPermission(app, location));
        Shadows.shadowOf(app).grantPermissions(location, "android.permission.INTERNET");
        assertEquals(0, PermissionHelper.checkAppPermission(app, "android.permission.INTERNET"));
        // The fine-location op is ignored for this app's uid while the permission stays granted,
        // which isolates the app-op branch.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_FINE_LOCATION,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, PermissionHelper.checkAppPermission(app, location));
    }

    @Test
    public void helperMakesDigestsAndReportsError11() throws Exception {
        // b returns a MessageDigest for the algorithm name, using the default provider when null
        // is passed. Passing the first digest's provider keeps the MD5 digest on that same
        // provider.
        MessageDigest digest = (MessageDigest) PermissionHelper.INSTANCE.b("SHA-256", null);
        assertEquals("SHA-256", digest.getAlgorithm());
        assertSame(digest.getProvider(), ((MessageDigest) PermissionHelper.INSTANCE.b("MD5", digest.getProvider())).getProvider());
        // A lambda can only change captured state through an effectively final reference, so the
        // code goes into a one-element array.
        int[] code = {0};
        PermissionHelper.INSTANCE.d((uq0) error -> code[0] = error.code);
        assertEquals(11, code[0]);
    }

    @Test
    public void debugLoggingUpdatesOnlyWithFlagAndDeveloperSettings() {
        // Only the pair of flag on and developer settings 1 leaves y90.c true.
        assertTrue(debugLoggingAfterUpdate(true, 1));
        assertFalse(debugLoggingAfterUpdate(true, 0));
        assertFalse(debugLoggingAfterUpdate(false, 1));
    }

    /**
     * Clearing y90.c before the update keeps a true left by an earlier call from passing this
     * check.
     */
    private boolean debugLoggingAfterUpdate(boolean flag, int setting) {
        ns.a.set(flag);
        Settings.Global.putInt(app.getContentResolver(), "development_settings_enabled", setting);
        y90.c = false;
        updateAdDebugLogging(app);
        return y90.c;
    }

    @Test
    public void adSizeHandlerFollowsSwitchTypeAndFlag() {
        // With is1.enabled false, type 4 yields qs1 even with every ks flag set.
        is1.enabled = false;
        assertHandlers(true, qs1.class, 4);
        is1.enabled = true;
        // With is1.enabled on, types 4, 6, 7 and 22 need the ks flags set to get es1, while types
        // 3 and 16 stay qs1 with the flags set.
        assertHandlers(false, qs1.class, 4, 6, 7, 22);
        assertHandlers(true, qs1.class, 3, 16);
        assertHandlers(true, es1.class, 4, 6, 7, 22);

        z3_2 config = new z3_2();
        config.w = "unit";
        // For a type that gets es1, createConfiguredHandler calls e, then b with the id, then C
        // with config.w.
        es1 handler = (es1) createConfiguredHandler(app, 4, 7, config);
        // Joining the three values lets one assertion check them all, giving "true 7 unit".
        assertEquals("true 7 unit", handler.started + " " + handler.id + " " + handler.value);
        config.w = "";
        // An empty w leaves value null, so C is not called with an empty string.
        assertNull(((es1) createConfiguredHandler(app, 4, 7, config)).value);
        assertEquals(qs1.class, createConfiguredHandler(app, 3, 7, config).getClass());
    }

    private void assertHandlers(boolean flags, Class<?> expected, int... types) {
        // All four ks flags are set alike before each type is checked.
        for (Flag flag : new Flag[] {ks.b, ks.c, ks.d, ks.e}) {
            flag.set(flags);
        }
        for (int type : types) {
            assertEquals(expected, createAdSizeHandler(app, type).getClass());
        }
    }

    @Test
    public void narrowingChecksOrSaturates() {
        assertEquals(42, toIntChecked(42L));
        // 3000000000 is above Integer.MAX_VALUE, 2147483647, so toIntChecked throws with the value
        // in the message. clampToInt instead saturates at whichever bound was passed.
        assertEquals("Out of range: 3000000000", assertThrows(IllegalArgumentException.class, () -> toIntChecked(3000000000L)).getMessage());
        assertEquals(Integer.MAX_VALUE, clampToInt(3000000000L));
        assertEquals(Integer.MIN_VALUE, clampToInt(-3000000000L));
    }

    @Test
    public void bootstrapStreamsJsonAndMakesValues() throws Exception {
        // a turns the JSONObject into a stream of its text. The "é" checks that the text is
        // encoded as UTF-8, where it takes two bytes.
        InputStream json = (InputStream) SHARED_INSTANCE_A.a(new JSONObject().put("name", "é"));
        assertEquals("{\"name\":\"é\"}", new String(json.readAllBytes(), "UTF-8"));
        assertTrue(SHARED_INSTANCE_A.zza_3() instanceof wj2);
    }

    @Test
    public void effectiveAdUnitIdFromFirstMatchingEntry() throws Exception {
        // org.json parses this leniently, accepting unquoted keys and single-quoted strings.
        // Entries are tried in order: an entry without "including" and the one whose only pattern
        // is 'x[' give neither id, "banner/1" gets 'first', and "banner/2" is excluded there and
        // falls through to 'second'.
        JSONObject json = new JSONObject("{k: [{effective_ad_unit_id: 'none'}, {including: ['x['], effective_ad_unit_id: 'bad'},"
                + " {including: ['ban'], excluding: ['banner/2'], effective_ad_unit_id: 'first'},"
                + " {including: ['ban'], effective_ad_unit_id: 'second'}, {including: ['c']}]}");
        // With er.d8 false, matching is case-sensitive, so "BANNER/1" finds nothing. Setting it
        // true makes the same id match 'first'.
        er.d8.set(false);
        assertEquals("first", findEffectiveAdUnitId(json, "banner/1", "k"));
        assertEquals("second", findEffectiveAdUnitId(json, "banner/2", "k"));
        // An id no entry yields, and a null JSON object, both give an empty string rather than
        // null.
        assertEquals("", findEffectiveAdUnitId(json, "card", "k"));
        assertEquals("", findEffectiveAdUnitId(null, "banner/1", "k"));
        assertEquals("", findEffectiveAdUnitId(json, "BANNER/1", "k"));
        er.d8.set(true);
        assertEquals("first", findEffectiveAdUnitId(json, "BANNER/1", "k"));
    }

    @Test
    public void preconditionsThrowTheirTypeWithMessageOrPassValues() {
        // Each check throws its own exception type carrying the given message, and checkNotNull
        // returns its value when it is not null.
        assertEquals("a", assertThrows(IllegalArgumentException.class, () -> checkArgument(false, "a")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> checkNonNegative(-1));
        assertEquals("b", assertThrows(IllegalArgumentException.class, () -> checkNonNegativeWithMessage(-1, "b")).getMessage());
        assertEquals("v", checkNotNull("v", "c"));
        assertEquals("c", assertThrows(NullPointerException.class, () -> checkNotNull(null, "c")).getMessage());
        assertEquals("d", assertThrows(IllegalStateException.class, () -> checkState(false, "d")).getMessage());
    }

    @Test
    public void fileTreeIsVisitedAndDeleted() throws IOException {
        // The tree is root/dir/file, and traversal starts at dir.
        File root = Files.createTempDirectory("tree").toFile();
        File dir = new File(root, "dir");
        dir.mkdir();
        new File(dir, "file").createNewFile();
        List<String> visits = new ArrayList<>();
        traverseFiles(dir, new g2.a_2() {
            public void a(File f) { visits.add("a " + f.getName()); }
            public void b(File f) { visits.add("b " + f.getName()); }
            public void c(File f) { visits.add("c " + f.getName()); }
        });
        // The visitor order is a on entering a directory, c for each file inside, and b after its
        // contents.
        assertEquals(List.of("a dir", "c file", "b dir"), visits);
        // deleteContents empties root but keeps it, and deleteRecursively then removes root
        // itself.
        assertTrue(deleteContents(root));
        assertEquals(0, root.list().length);
        assertTrue(deleteRecursively(root));
        assertFalse(root.exists());
    }

    @Test
    public void getUninterruptiblyWaitsThroughInterruptAndPassesFailure() throws Exception {
        // The interrupt is set before the wait. getUninterruptibly still waits the 99 ms for the
        // value and restores the interrupt afterwards.
        Thread.currentThread().interrupt();
        assertEquals("v", getUninterruptibly(CompletableFuture.supplyAsync(() -> "v", CompletableFuture.delayedExecutor(99, TimeUnit.MILLISECONDS))));
        // Thread.interrupted both checks the restored status and clears it, so later tests do not
        // run interrupted.
        assertTrue(Thread.interrupted());
        // A failed future's error comes out as ExecutionException.
        assertThrows(ExecutionException.class, () -> getUninterruptibly(CompletableFuture.failedFuture(new IOException())));
    }

    @Test
    public void errorCodesAndNullSafeEquality() {
        assertEquals("CONTEXT_NOT_AN_ACTIVITY", describeErrorCode(2));
        assertEquals("WRONG_EXP_SETUP", describeErrorCode(1));
        // equalsNullSafe treats two nulls as equal and compares with equals, so a separate String
        // instance with the same text matches.
        assertTrue(equalsNullSafe(null, null));
        assertFalse(equalsNullSafe(null, "a"));
        assertTrue(equalsNullSafe("a", new String("a")));
    }
}
