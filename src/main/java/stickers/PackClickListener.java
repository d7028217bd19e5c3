/*
 * Opens the details screen for the row's pack when the row is tapped. The pack goes as a
 * Parcelable extra under EXTRA_STICKER_PACK, and the screen starts from the clicked view's
 * context.
 */
package stickers;

import android.content.Intent;
import android.view.View;

import com.elrivik.goodnightandgoodmorning.StickerPackDetailsActivity;

public final class PackClickListener implements View.OnClickListener {
    public final StickerPack pack;

    public PackClickListener(StickerPack pack) {
        this.pack = pack;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), StickerPackDetailsActivity.class);
        intent.putExtra(StickerPackDetailsActivity.EXTRA_STICKER_PACK, pack);
        view.getContext().startActivity(intent);
    }
}
