/*
 * Shows one pack, received as a parcelled StickerPack in the launching intent, as a four-column
 * grid of its stickers. Each sticker loads through the content URI that StickerContentProvider
 * serves.
 */
package com.elrivik.goodnightandgoodmorning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.GridLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import stickers.BaseActivity;
import stickers.Sticker;
import stickers.StickerPack;
import stickers.StickerUris;

public final class StickerPackDetailsActivity extends BaseActivity {
    public static final String EXTRA_STICKER_PACK = "sticker_pack";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PackClickListener puts this extra. Without it, pack is null and setTitle throws
        // NullPointerException.
        StickerPack pack = getIntent().getParcelableExtra(EXTRA_STICKER_PACK);
        setTitle(pack.name);
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(4);
        for (Sticker sticker : pack.stickers) {
            // The cell inflates against the grid for its layout params but is not attached,
            // because addView below attaches it.
            SimpleDraweeView cell = (SimpleDraweeView) LayoutInflater.from(this).inflate(R.layout.sticker_packs_list_image_item, grid, false);
            cell.setImageURI(StickerUris.getStickerUri(pack.identifier, sticker.imageFileName));
            grid.addView(cell);
        }
        setContentView(grid);
    }
}
