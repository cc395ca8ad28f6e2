/*
 * Checks band 1's pages for a visitor who is not logged in, against a backend of its own whose
 * data is enlarged before it starts. startBackend appends 20 copies of the first album and of the
 * first product to the stub data. It writes the result to a temp file and sets app.baseUrl to a
 * backend serving that file. shown waits for a fragment of the given type that already has a view.
 * The paging test expects one page of 20 and then the remainder after a bottom pull. The follow
 * test expects a logged-out click to leave no dialog showing.
 */
package com.garrolin.main.ui.band;

import static app.testing.TestBackend.waitFor;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ids.ViewIds;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The band page for a visitor who is not logged in, with more albums and products than one page (20) holds. */
@RunWith(RobolectricTestRunner.class)
public class BandPageVisitorTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    // The stub data is read as UTF-8 from a path relative to the working directory.
    JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    JsonArray albums = data.getAsJsonArray("albums");
    JsonArray products = data.getAsJsonArray("products");
    for (int i = 0; i < 20; i++) { // band 1 has 2 albums and 1 product
      // Each copy keeps the first entry's other fields and gets a new id: "900" to "9019" for
      // albums and "950" to "9519" for products. Band 1 therefore ends with 22 albums and 21
      // products.
      JsonObject album = albums.get(0).getAsJsonObject().deepCopy();
      album.addProperty("albumId", "90" + i);
      albums.add(album);
      JsonObject product = products.get(0).getAsJsonObject().deepCopy();
      product.addProperty("productId", "95" + i);
      products.add(product);
    }
    // Writing to a temp file leaves the stub file itself unchanged.
    Path file = Files.createTempFile("band-pages", ".json");
    Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
    // Points app.baseUrl at the base URL of the backend that serves the enlarged file.
    System.setProperty("app.baseUrl", Backend.start(0, file).getBaseUrl());
  }

  private static <T extends Fragment> T shown(BandHomeActivity band, Class<T> type) throws InterruptedException {
    // An array lets the lambda hand out the match, and the last matching fragment in the list
    // wins.
    Object[] found = new Object[1];
    waitFor(() -> {
      for (Fragment f : band.getSupportFragmentManager().getFragments()) {
        // Fragments that have no view yet are skipped, because the callers read the fragment's
        // adapter straight away.
        if (type.isInstance(f) && f.getView() != null) found[0] = f;
      }
      return found[0] != null;
    });
    return type.cast(found[0]);
  }

  @Test
  public void aBottomPullAddsTheNextPageOfAlbumsAndProducts() throws Exception {
    BandHomeActivity band = Robolectric.buildActivity(BandHomeActivity.class, BandHomeActivity.Companion.newIntent("1")).setup().get();
    AlbumListFragment albums = shown(band, AlbumListFragment.class);
    // The first page holds 20 of the 22 albums, and the bottom pull must add the remaining 2.
    waitFor(() -> AlbumListFragment.adapterOf(albums).getItemCount() == 20);
    new AlbumRefreshListener(albums).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
    waitFor(() -> AlbumListFragment.adapterOf(albums).getItemCount() == 22);

    ((ViewPager2) band.findViewById(ViewIds.vpArtist)).setCurrentItem(1, false);
    ShopListFragment shop = shown(band, ShopListFragment.class);
    // The shop shows 20 of its 21 products at first, and the bottom pull adds the last one.
    waitFor(() -> ShopListFragment.access$getMAdapter$p(shop).getItemCount() == 20);
    new ShopRefreshListener(shop).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
    waitFor(() -> ShopListFragment.access$getMAdapter$p(shop).getItemCount() == 21);
  }

  @Test
  public void followingWhileLoggedOutEndsTheLoading() throws Exception {
    BandHomeActivity band = Robolectric.buildActivity(BandHomeActivity.class, BandHomeActivity.Companion.newIntent("1")).setup().get();
    band.findViewById(ViewIds.tvFollow).performClick();
    // With no login, the follow click must not leave the latest dialog showing.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }
}
