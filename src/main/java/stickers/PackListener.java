/*
 * Handles an add click from the pack list by sending an implicit ENABLE_STICKER_PACK intent to the
 * messaging app. The intent carries the pack id, its display name and this app's provider
 * authority, so the receiver can read the sticker files back through StickerContentProvider. The
 * answer returns to the list activity under request code ADD_PACK.
 */
package stickers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.elrivik.goodnightandgoodmorning.R;
import com.elrivik.goodnightandgoodmorning.StickerPackAdapter;
import com.elrivik.goodnightandgoodmorning.StickerPackListActivity;

public final class PackListener implements StickerPackAdapter.Listener {
    public static final String ENABLE_STICKER_PACK = "com.whatsapp.intent.action.ENABLE_STICKER_PACK";
    public static final int ADD_PACK = 200;
    public final StickerPackListActivity activity;

    public PackListener(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddButtonClicked(StickerPack pack) {
        Intent intent = new Intent(ENABLE_STICKER_PACK);
        intent.putExtra("sticker_pack_id", pack.identifier);
        intent.putExtra("sticker_pack_authority", StickerUris.AUTHORITY);
        intent.putExtra("sticker_pack_name", pack.name);
        try {
            activity.startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            // When no installed app handles the action, a long toast is shown instead of the
            // launch crashing.
            Toast.makeText(activity, R.string.add_pack_fail, Toast.LENGTH_LONG).show();
        }
    }
}
