/*
 * Builds MainActivity once and reads the name, package, count and date views of each attached row
 * into one printed line. It then draws the window's decor view into an ARGB bitmap and writes it
 * as a PNG. The native graphics mode is what makes that drawing produce real pixels.
 */
package com.nordezo.apppermissioninfo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordezo.AppPermissionInfo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app: launches MainActivity under Robolectric on its device's installed apps, prints
 * each row and saves the screen to target/screen.png. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // setupActivity takes the activity through create, start, resume and visible, so the views
        // are measured and laid out before they are read.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        // Only rows that the RecyclerView has attached as children are printed, which are those
        // fitting its laid-out height, not necessarily every installed app.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.printf("%s | %s | %s permissions | installed %s%n", text(row, R.id.name),
                    text(row, R.id.packageName), text(row, R.id.permissionCount), text(row, R.id.installDate));
        }
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has a zero width or height, so this depends on the
        // window being laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Assumes each id names a TextView inside the row.
     */
    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
