/*
 * Holds the views of one pack row, looked up once by id when the row view is created, so binding
 * does not search the view tree again. The root view serves as the tap target for the whole row,
 * imagesRow receives the preview images, and addButton is the add control.
 */
package stickers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivik.goodnightandgoodmorning.R;

public final class PackViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView nameView;
    public final TextView publisherView;
    public final TextView sizeView;
    public final LinearLayout imagesRow;
    public final ImageView addButton;

    public PackViewHolder(View itemView) {
        super(itemView);
        container = itemView;
        nameView = itemView.findViewById(R.id.sticker_pack_title);
        publisherView = itemView.findViewById(R.id.sticker_pack_publisher);
        sizeView = itemView.findViewById(R.id.sticker_pack_filesize);
        imagesRow = itemView.findViewById(R.id.sticker_packs_list_item_image_list_container);
        addButton = itemView.findViewById(R.id.add_button_on_list);
    }
}
