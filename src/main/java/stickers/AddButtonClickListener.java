/*
 * Binds one pack to its add button. A click hands that pack to the adapter's listener, which is
 * read anew at each click.
 */
package stickers;

import android.view.View;

import com.elrivik.goodnightandgoodmorning.StickerPackAdapter;

public final class AddButtonClickListener implements View.OnClickListener {
    public final StickerPackAdapter adapter;
    public final StickerPack pack;

    public AddButtonClickListener(StickerPackAdapter adapter, StickerPack pack) {
        this.adapter = adapter;
        this.pack = pack;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onAddButtonClicked(pack);
    }
}
