// Stand-in for the messaging app (tests and start only): tells which pack ids the user enabled.
package messaging;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

import stickers.StickerContentProvider;

public final class MessagingAppStandIn extends StickerContentProvider {
    public final Set<String> enabled = new HashSet<>();

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"result"});
        cursor.addRow(new Object[] {enabled.contains(uri.getQueryParameter("identifier")) ? 1 : 0});
        return cursor;
    }
}
