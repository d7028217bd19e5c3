package com.elrivik.goodnightandgoodmorning;

import static com.elrivik.goodnightandgoodmorning.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.format.Formatter;
import android.view.*;

import androidx.recyclerview.widget.*;

import com.google.android.gms.ads.AdView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stickers.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StickerAppTest {
    private final messaging.MessagingAppStandIn messagingApp = messagingApp();

    /**
     * Launches the list, then checks the first two rows' text, preview count and margins, the
     * divider and the banner's load request.
     */
    @Test
    public void launcherOpensListOfEveryShippedPack() throws Exception {
        var list = openList().get();
        // The first pack's size is the sum of its asset lengths: 1149 + 495 + 629 = 2273 bytes.
        assertEquals(1149 + 495 + 629, list.stickerPacks.get(0).totalSize);
        assertEquals("Sticker packs", list.getSupportActionBar().getTitle());
        var adapter = list.adapter;
        for (int i = 0; i < 2; i++) {
            var pack = adapter.packs.get(i);
            var row = row(list, i);
            // Concatenating name, publisher and the formatted size lets one assertion check the
            // three text views.
            assertEquals(pack.name + pack.publisher + Formatter.formatShortFileSize(list, pack.totalSize),
                    "" + row.nameView.getText() + row.publisherView.getText() + row.sizeView.getText());
            // A row shows imageCount previews, or fewer when the pack has fewer stickers.
            int previews = Math.min(adapter.imageCount, pack.stickers.size());
            assertEquals(previews, row.imagesRow.getChildCount());
            for (int j = 0; j < previews; j++) {
                var params = (ViewGroup.MarginLayoutParams) row.imagesRow.getChildAt(j).getLayoutParams();
                // Every preview but the last gets a right margin of itemWidth minus its left
                // margin. With itemWidth 25 and left margin 5 the right margin is 20, so the gap
                // to the next preview, which also starts with 5, totals 25.
                int extra = j == previews - 1 ? 0 : adapter.itemWidth - 2 * params.leftMargin;
                assertEquals(params.leftMargin + extra, params.rightMargin);
            }
        }
        assertTrue(list.recyclerView.getItemDecorationAt(0) instanceof DividerItemDecoration);
        AdView ad = list.findViewById(R.id.adView);
        // A non-null request shows that loadAd was called on the layout's banner.
        assertNotNull(ad.request);
        assertEquals("ca-app-pub-0000000000000000/0000000000", ad.adUnitId);
    }

    @Test
    public void enabledPacksShowAsAddedAfterEachResume() throws Exception {
        // Pack "1" is enabled before opening, and pack "2" only while paused, so the second state
        // can appear only if resume checks again.
        messagingApp.enabled.add("1");
        var controller = openList();
        var list = controller.get();
        assertAddState(list, true, false);
        controller.pause();
        messagingApp.enabled.add("2");
        awaitCheck(controller.resume());
        assertAddState(list, true, true);
        // A pause right after resume cancels the check that the resume started.
        controller.resume().pause();
        assertTrue(list.loadTask.isCancelled());
    }

    private static void assertAddState(StickerPackListActivity list, boolean... added) {
        for (int i = 0; i < 2; i++) {
            var button = row(list, i).addButton;
            // An added pack shows the added image and an unclickable button, and any other pack
            // shows the add image and a clickable button.
            int image = added[i] ? R.drawable.sticker_3rdparty_added : R.drawable.sticker_3rdparty_add_button;
            assertEquals(image, shadowOf(button.getDrawable()).getCreatedFromResId());
            assertEquals(!added[i], button.isClickable());
        }
    }

    @Test
    public void addButtonAsksMessagingAppToEnablePack() throws Exception {
        var list = openList().get();
        // Row 1 is pack "2", "Good Morning". Its intent must carry the action, the id, the name
        // and the provider authority.
        row(list, 1).addButton.performClick();
        var intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(PackListener.ENABLE_STICKER_PACK + "2Good Morning" + StickerUris.AUTHORITY, intent.getAction() + intent.getStringExtra("sticker_pack_id")
                + intent.getStringExtra("sticker_pack_name") + intent.getStringExtra("sticker_pack_authority"));

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, which drives the toast branch.
        shadowOf(list.getApplication()).checkActivities(true);
        row(list, 1).addButton.performClick();
        assertEquals(list.getString(R.string.add_pack_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingRowOpensDetailsWithEverySticker() throws Exception {
        var list = openList().get();
        row(list, 1).container.performClick();
        // The details screen is built from the intent PackClickListener started, so the pack
        // arrives parcelled as it would on a device.
        var details = Robolectric.buildActivity(StickerPackDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Good Morning", details.getTitle());
        ViewGroup content = details.findViewById(android.R.id.content);
        // The content view's first child is the grid, which holds one cell per sticker, four for
        // this pack.
        assertEquals(4, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }

    @Test
    public void stickerUriGivesTheStickerFile() throws Exception {
        var list = openList().get();
        // The bytes read through the content URI must equal the raw asset's bytes.
        assertArrayEquals(list.getAssets().open("1/star.png").readAllBytes(),
                list.getContentResolver().openInputStream(StickerUris.getStickerUri("1", "star.png")).readAllBytes());
    }

    @Test
    public void layoutFitsPreviewsToListWidthOnce() throws Exception {
        var list = openList().get();
        int size = list.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        int width = list.recyclerView.getWidth();
        // The expected values use ListLayoutListener's formula. This layout must fit more than one
        // preview, or the gap calculation divides by zero.
        int count = width / size;
        assertEquals(count, list.adapter.imageCount);
        assertEquals((width - count * size) / (count - 1), list.adapter.itemWidth);

        // The observer counts the notifyDataSetChanged calls.
        int[] changes = {0};
        list.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() { changes[0]++; }
        });
        var listener = new ListLayoutListener(list);
        // The first call sees values that are already current, so it must not notify.
        listener.onGlobalLayout();
        // A width one pixel below a preview leaves one preview and no gap. That changes the values
        // once, and the repeated call changes nothing, giving "1 0 1".
        list.recyclerView.layout(0, 0, size - 1, 9);
        listener.onGlobalLayout();
        listener.onGlobalLayout();
        assertEquals("1 0 1", list.adapter.imageCount + " " + list.adapter.itemWidth + " " + changes[0]);
    }
}
