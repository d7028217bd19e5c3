/*
 * RecyclerView adapter with one row per sticker pack, showing publisher, formatted size, name, a
 * row of preview images and an add button. Preview count and spacing come from imageCount and
 * itemWidth, which start at 0 and must be set from outside before any previews show. The packs
 * list can be replaced and then refreshed with notifyDataSetChanged.
 */
package com.elrivik.goodnightandgoodmorning;

import android.content.Context;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import stickers.AddButtonClickListener;
import stickers.PackClickListener;
import stickers.PackViewHolder;
import stickers.StickerPack;
import stickers.StickerUris;

public final class StickerPackAdapter extends RecyclerView.Adapter<PackViewHolder> {

    public interface Listener {
        void onAddButtonClicked(StickerPack pack);
    }
    public final Listener listener;
    /**
     * Caps the previews per row; at 0, rows show none.
     */
    public int imageCount;
    /**
     * Target width per preview in pixels, margins included; any extra becomes right margin.
     */
    public int itemWidth;
    public List<StickerPack> packs;

    public StickerPackAdapter(List<StickerPack> packs, Listener listener) {
        this.packs = packs;
        this.listener = listener;
    }

    @Override
    public final PackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_packs_list_item, parent, false);
        return new PackViewHolder(layout);
    }

    @Override
    public final void onBindViewHolder(PackViewHolder holder, int position) {
        StickerPack sticker_pack = packs.get(position);
        Context context = holder.publisherView.getContext();
        holder.publisherView.setText(sticker_pack.publisher);
        holder.sizeView.setText(Formatter.formatShortFileSize(context, sticker_pack.totalSize));
        holder.nameView.setText(sticker_pack.name);
        holder.container.setOnClickListener(new PackClickListener(sticker_pack));
        // Holders are recycled, so old previews must be cleared or they pile up.
        holder.imagesRow.removeAllViews();

        int numberOfStickersToShow = Math.min(imageCount, sticker_pack.stickers.size());
        for (int i = 0; i < numberOfStickersToShow; i++) {
            SimpleDraweeView stickerPreview = (SimpleDraweeView) LayoutInflater.from(context).inflate(R.layout.sticker_packs_list_image_item, holder.imagesRow, false);
            stickerPreview.setImageURI(StickerUris.getStickerUri(sticker_pack.identifier, sticker_pack.stickers.get(i).imageFileName));
            // The cast holds because inflating with imagesRow as root gives params from that row.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) stickerPreview.getLayoutParams();
            // Example: itemWidth 60 with margins 4 and 4 adds 52 px of right margin to every
            // preview but the last; a width at or below the margins adds nothing.
            int extraSpaceInPx = itemWidth - layoutParams.leftMargin - layoutParams.rightMargin;
            if (i != numberOfStickersToShow - 1 && extraSpaceInPx > 0) {
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin + extraSpaceInPx, layoutParams.bottomMargin);
                stickerPreview.setLayoutParams(layoutParams);
            }
            holder.imagesRow.addView(stickerPreview);
        }

        ImageView addButton = holder.addButton;

        // Added packs get a static, non-clickable icon with no ripple. Other packs get a click
        // handler and the theme's selectable background.
        if (sticker_pack.added) {
            addButton.setImageResource(R.drawable.sticker_3rdparty_added);
            addButton.setOnClickListener(null);
            addButton.setClickable(false);
            addButton.setBackground(null);
        }
        else {
            addButton.setImageResource(R.drawable.sticker_3rdparty_add_button);
            addButton.setOnClickListener(new AddButtonClickListener(this, sticker_pack));
            TypedValue outValue = new TypedValue();
            addButton.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            addButton.setBackgroundResource(outValue.resourceId);
        }

    }

    @Override
    public final int getItemCount() {
        return packs.size();
    }
}
