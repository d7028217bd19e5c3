/*
 * Carries one pack's metadata, sticker list and total asset size between screens as a Parcelable.
 * writeToParcel and createFromParcel must keep the same order: identifier, name, publisher, the
 * file-name list, then the size. A change to one without the other corrupts every field after the
 * change.
 */
package stickers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Parcelled with its stickers as file names; each screen checks added anew. */
public final class StickerPack implements Parcelable {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final List<Sticker> stickers;
    /**
     * The summed byte length of the pack's asset files, set after construction by EntryActivity
     * and restored from the parcel.
     */
    public long totalSize;
    public boolean added;

    public StickerPack(String identifier, String name, String publisher, List<Sticker> stickers) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        // The list is stored as given and filled after construction by both EntryActivity and
        // CREATOR, so it must accept add.
        this.stickers = stickers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(publisher);
        // Sticker is not Parcelable, so stickers are flattened to their file names and rebuilt on
        // read.
        List<String> fileNames = new ArrayList<>();
        for (Sticker sticker : stickers) {
            fileNames.add(sticker.imageFileName);
        }
        dest.writeStringList(fileNames);
        dest.writeLong(totalSize);
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            // Java evaluates arguments from left to right, so the three readString calls return
            // identifier, name and publisher in their written order.
            StickerPack pack = new StickerPack(in.readString(), in.readString(), in.readString(), new ArrayList<>());
            for (String fileName : in.createStringArrayList()) {
                pack.stickers.add(new Sticker(fileName));
            }
            // The size is read last because it was written last.
            pack.totalSize = in.readLong();
            return pack;
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };
}
