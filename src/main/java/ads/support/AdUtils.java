/*
 * Static helpers for regex lists read from JSON, argument and state checks, recursive file
 * deletion and traversal, waiting on a Future through interrupts, and naming error codes.
 * findEffectiveAdUnitId builds on matchesAnyRegex by testing each entry's "including" and
 * "excluding" pattern arrays against an id. The helpers keep no shared state and can be called in
 * any order.
 */
package ads.support;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

import r4.r_2;

import s5.er;
import s5.et0;

public final class AdUtils {
    public static final et0 REMOVED_TASK_STATUS = new et0("REMOVED_TASK", 1);
    public static final et0 CLOSED_EMPTY_STATUS = new et0("CLOSED_EMPTY", 1);

    /**
     * Returns true at the first pattern that matches at the start of item. lookingAt does not need
     * the whole string, so "abc" matches "abcdef" but not "xabc". A null array or null item gives
     * false.
     */
    public static boolean matchesAnyRegex(JSONArray patternArray, String item) {
        if (patternArray != null && item != null) {
            for (int j = 0; j < patternArray.length(); j++) {
                String patternStr = patternArray.optString(j);
                try {
                    // Read again for every pattern; the Boolean result picks case-insensitive or
                    // exact-case matching.
                    int flags = (Boolean) r_2.d.c.a(er.d8) ? Pattern.CASE_INSENSITIVE : 0;
                    Pattern pattern = Pattern.compile(patternStr, flags);
                    Matcher matcher = pattern.matcher(item);
                    if (matcher.lookingAt()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    // A malformed pattern is passed to this call with a tag and skipped, and the
                    // loop goes on to the next pattern.
                    q4.r_2.C.g.g(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
                }
            }
        }
        return false;
    }

    public static void checkArgument(boolean expression, Object errorMessageObject) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessageObject));
        }
    }

    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static int checkNonNegativeWithMessage(int value, String errorMessage) {
        if (value < 0) {
            throw new IllegalArgumentException(errorMessage);
        }
        return value;
    }

    public static Object checkNotNull(Object obj, Object errorMessageObject) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(errorMessageObject));
        }
        return obj;
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Deletes the children but not dir itself. &= keeps going after a failure, so one undeletable
     * child makes the result false while the others are still removed. A null listing gives true.
     */
    public static boolean deleteContents(File dir) {
        boolean success = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                success &= deleteRecursively(file);
            }
        }
        return success;
    }

    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            // Children go first because File.delete fails on a non-empty directory; the result
            // reflects only file itself.
            deleteContents(file);
        }
        return file.delete();
    }

    /**
     * Calls visitor.a on path before its children, visitor.c on each plain file and visitor.b
     * after all children; each subdirectory gets its own nested a and b pair.
     */
    public static void traverseFiles(File path, g2.a_2 visitor) {
        visitor.a(path);
        File[] files = path.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    traverseFiles(file, visitor);
                } else {
                    visitor.c(file);
                }
            }
        }
        visitor.b(path);
    }

    /**
     * Keeps waiting when interrupted, then sets the interrupt flag again before returning or
     * rethrowing, so the interruption is not lost.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object obj = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    public static String describeErrorCode(int errorCode) {
        switch (errorCode) {
            case 2: return "CONTEXT_NOT_AN_ACTIVITY";
            case 3: return "CONTEXT_NULL";
            case 4: return "CCT_NOT_SUPPORTED";
            case 5: return "CCT_READY_TO_OPEN";
            case 6: return "ACTIVITY_NOT_FOUND";
            case 7: return "EMPTY_URL";
            case 8: return "UNKNOWN";
            default: return "WRONG_EXP_SETUP";
        }
    }

    /**
     * Example: {"including":["banner_.*"],"excluding":["banner_test"],"effective_ad_unit_id":"x"}
     * gives "x" for "banner_home" but "" for "banner_test1", because the excluding prefix matches.
     * An entry without "including" never matches.
     */
    public static String findEffectiveAdUnitId(JSONObject json, String adUnitId, String key) {
        if (json == null) {
            return "";
        }
        JSONArray entries = json.optJSONArray(key);
        if (entries != null) {
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (entry != null) {
                    JSONArray including = entry.optJSONArray("including");
                    JSONArray excluding = entry.optJSONArray("excluding");
                    if (matchesAnyRegex(including, adUnitId) && !matchesAnyRegex(excluding, adUnitId)) {
                        // The first passing entry wins, so array order sets priority.
                        return entry.optString("effective_ad_unit_id", "");
                    }
                }
            }
        }
        return "";
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        // Two nulls are equal through ==; a null a with a non-null b gives false.
        return a == b || (a != null && a.equals(b));
    }
}
