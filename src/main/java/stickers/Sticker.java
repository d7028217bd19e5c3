/*
 * One sticker, known only by its file name inside the pack's asset folder.
 */
package stickers;

public final class Sticker {
    public final String imageFileName;

    public Sticker(String imageFileName) {
        this.imageFileName = imageFileName;
    }
}
