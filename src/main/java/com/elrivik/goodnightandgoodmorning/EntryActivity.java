/*
 * Reads assets/contents.json, builds one StickerPack per entry of its "sticker_packs" array with
 * its stickers and the summed byte length of their asset files, then passes the whole list to
 * StickerPackListActivity and closes. Any read or parse failure stops the launch instead of
 * opening a partial list.
 */
package com.elrivik.goodnightandgoodmorning;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stickers.Sticker;
import stickers.StickerPack;

/** The launcher: opens the list with the packs of assets/contents.json. */
public final class EntryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<StickerPack> packs = new ArrayList<>();
        try (InputStream in = getAssets().open("contents.json")) {
            // The file is decoded as UTF-8, and the root object must hold a "sticker_packs" array,
            // or getJSONArray throws JSONException.
            JSONArray entries = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONArray("sticker_packs");
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                JSONArray fileNames = entry.getJSONArray("stickers");
                // The identifier also names the pack's asset folder, and a missing key throws
                // JSONException.
                StickerPack pack = new StickerPack(entry.getString("identifier"), entry.getString("name"), entry.getString("publisher"), new ArrayList<>());
                for (int j = 0; j < fileNames.length(); j++) {
                    pack.stickers.add(new Sticker(fileNames.getString(j)));
                    // The asset is opened only to read its length, at the path
                    // identifier/fileName. openFd throws for assets stored compressed, which also
                    // ends the launch.
                    try (AssetFileDescriptor file = getAssets().openFd(pack.identifier + "/" + fileNames.getString(j))) {
                        // The size adds up per file: three files of 1149, 495 and 629 bytes give
                        // 2273.
                        pack.totalSize += file.getLength();
                    }
                }
                packs.add(pack);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
        // The packs travel in the intent as Parcelables, written and read through StickerPack's
        // writeToParcel and CREATOR.
        startActivity(new Intent(this, StickerPackListActivity.class).putParcelableArrayListExtra("sticker_pack_list", packs));
        // Finishing keeps this empty activity off the back stack, so Back leaves the list instead
        // of returning here.
        finish();
    }
}
