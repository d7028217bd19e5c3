/*
 * Screen that lists the sticker packs passed in the intent, with a banner ad above the list.
 * onCreate builds the adapter over that list. Each onResume starts a LoadPacksTask that checks
 * every pack's added status off the main thread and hands the result to the adapter, and onPause
 * cancels the task. A cancelled task does not deliver its result, so a paused screen is not
 * updated.
 */
package com.elrivik.goodnightandgoodmorning;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stickers.BaseActivity;
import stickers.ListLayoutListener;
import stickers.PackListener;
import stickers.PackStatusChecker;
import stickers.StickerPack;

public class StickerPackListActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    public final PackListener packListener = new PackListener(this);
    public LoadPacksTask loadTask;
    public StickerPackAdapter adapter;
    public ArrayList<StickerPack> stickerPacks;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);

        recyclerView = findViewById(R.id.sticker_pack_list);
        AdView adView = findViewById(R.id.adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        
        // The intent must carry this extra, because the title and onResume both call methods on
        // the list.
        stickerPacks = getIntent().getParcelableArrayListExtra("sticker_pack_list");
        adapter = new StickerPackAdapter(stickerPacks, packListener);
        recyclerView.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                recyclerView.getContext(), layoutManager.getOrientation()
        );
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ListLayoutListener(this));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResources().getQuantityString(R.plurals.title_activity_sticker_packs_list, stickerPacks.size()));
        }
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        // cancel(true) also interrupts the background thread, and AsyncTask then skips
        // onPostExecute.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadTask = new LoadPacksTask(this);
        // The array copies only references, so the background loop sets added on the same pack
        // objects that stickerPacks holds.
        loadTask.execute(stickerPacks.toArray(new StickerPack[0]));
    }

    public static final class LoadPacksTask extends AsyncTask<StickerPack, Void, List<StickerPack>> {
        /**
         * Held weakly so a running task does not keep a finished activity in memory.
         */
        public final WeakReference<StickerPackListActivity> activityRef;

        public LoadPacksTask(StickerPackListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }


        @Override
        public final List<StickerPack> doInBackground(StickerPack... params) {
            StickerPackListActivity activity = activityRef.get();
            if (activity == null) {
                // With the activity gone, the packs come back without status checks.
                return Arrays.asList(params);
            }
            for (StickerPack pack : params) {
                pack.added = PackStatusChecker.isAdded(activity, pack.identifier);
            }
            return Arrays.asList(params);
        }

        @Override
        public final void onPostExecute(List<StickerPack> stickerPacks) {
            StickerPackListActivity activity = activityRef.get();
            if (activity != null) {
                StickerPackAdapter adapter = activity.adapter;
                // The adapter gets a fixed-size list backed by the task's array, not stickerPacks;
                // notifyDataSetChanged rebinds every row with the new added flags.
                adapter.packs = stickerPacks;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
