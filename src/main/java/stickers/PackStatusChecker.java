/*
 * Asks the messaging app's whitelist provider whether a pack, named by this app's authority and
 * the pack identifier, has been added.
 */
package stickers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class PackStatusChecker {
    public static final String WHITELIST_AUTHORITY = "com.whatsapp.provider.sticker_whitelist_check";

    public static boolean isAdded(Context context, String identifier) {
        Uri uri = new Uri.Builder().scheme("content").authority(WHITELIST_AUTHORITY).appendPath("is_whitelisted")
                .appendQueryParameter("authority", StickerUris.AUTHORITY)
                .appendQueryParameter("identifier", identifier).build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // A null cursor from an absent provider, or an empty cursor, gives false. Only the
            // value 1 in the first row's "result" column gives true, and a missing column throws
            // IllegalArgumentException.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        }
    }
}
