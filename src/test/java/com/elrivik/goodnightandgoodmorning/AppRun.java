/*
 * Runs the app in Robolectric and prints the list screen's title and one line per pack row. The
 * static helpers are shared with StickerAppTest: messagingApp registers MessagingAppStandIn under
 * the authority that PackStatusChecker queries, openList runs the launcher and opens the list it
 * started, and awaitCheck waits for the list's background load.
 */
package com.elrivik.goodnightandgoodmorning;

import static org.robolectric.Shadows.shadowOf;

import messaging.MessagingAppStandIn;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stickers.*;

/** The start (see README): prints the list screen of the app, run in Robolectric at a phone's size. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppRun {
    static MessagingAppStandIn messagingApp() {
        // The provider must be registered before a list opens. Otherwise the status query returns
        // null and every pack shows as not added.
        return Robolectric.setupContentProvider(MessagingAppStandIn.class, PackStatusChecker.WHITELIST_AUTHORITY);
    }

    static ActivityController<StickerPackListActivity> openList() throws Exception {
        var entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // getNextStartedActivity returns the intent EntryActivity started, packs included, so the
        // list is built exactly as on a device.
        return awaitCheck(Robolectric.buildActivity(StickerPackListActivity.class, shadowOf(entry).getNextStartedActivity()).setup());
    }

    static ActivityController<StickerPackListActivity> awaitCheck(ActivityController<StickerPackListActivity> list) throws Exception {
        // get blocks until the load task ends. Only after that does idling the main looper run the
        // UI updates it posted, so the two steps must stay in this order.
        list.get().loadTask.get();
        shadowOf(list.get().getMainLooper()).idle();
        return list;
    }

    static PackViewHolder row(StickerPackListActivity list, int position) {
        // A position with no bound view yields null.
        return (PackViewHolder) list.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void run() throws Exception {
        messagingApp();
        var list = openList().get();
        System.out.println(list.getSupportActionBar().getTitle());
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            var row = row(list, i);
            System.out.printf("%s | %s | %s | %d previews | %s%n", row.nameView.getText(), row.publisherView.getText(),
                    row.sizeView.getText(), row.imagesRow.getChildCount(), list.adapter.packs.get(i).added ? "added" : "add");
        }
    }
}
