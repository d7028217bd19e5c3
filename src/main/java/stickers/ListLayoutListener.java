/*
 * Fits the preview images in each list row to the list's measured width after each layout. It
 * works out how many previews fit and the spare pixels between them, stores both on the adapter,
 * and refreshes the rows only when one of them changed.
 */
package stickers;

import android.view.ViewTreeObserver;

import com.elrivik.goodnightandgoodmorning.R;
import com.elrivik.goodnightandgoodmorning.StickerPackAdapter;
import com.elrivik.goodnightandgoodmorning.StickerPackListActivity;

public final class ListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StickerPackListActivity activity;

    public ListLayoutListener(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int width = activity.recyclerView.getWidth();
        int previewSize = activity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        // At least one preview is kept even when the list is narrower than one preview or has
        // width zero.
        int imageCount = Math.max(1, width / previewSize);
        // The leftover width is spread over the gaps: width 1000 and preview 180 give 5 previews,
        // 100 spare pixels and 4 gaps of 25. A single preview has no gap, which also avoids
        // dividing by zero.
        int itemWidth = imageCount > 1 ? (width - imageCount * previewSize) / (imageCount - 1) : 0;
        StickerPackAdapter adapter = activity.adapter;
        // Notifying lays the list out again, so only a change may do it.
        if (adapter.imageCount != imageCount || adapter.itemWidth != itemWidth) {
            adapter.imageCount = imageCount;
            adapter.itemWidth = itemWidth;
            adapter.notifyDataSetChanged();
        }
    }
}
