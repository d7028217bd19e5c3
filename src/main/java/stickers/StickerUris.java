/*
 * Builds content URIs that name one sticker file of one pack, under the fixed provider authority.
 */
package stickers;

import android.net.Uri;

public final class StickerUris {
    public static final String AUTHORITY = "com.elrivik.goodnightandgoodmorning.stickercontentprovider";

    public static Uri getStickerUri(String identifier, String fileName) {
        // appendPath encodes each segment, so a slash in a name stays inside its segment.
        return new Uri.Builder().scheme("content").authority(AUTHORITY)
                .appendPath("stickers_asset").appendPath(identifier).appendPath(fileName).build();
    }
}
