package app.recognition.face;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmevik.daily.horoscope.FaceScanActivity;
import com.jalmevik.daily.horoscope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The face scanning screens. */
@RunWith(RobolectricTestRunner.class)
public class FaceScanJobsTest {

    @Test
    public void faceScanOpensOnTheFacePagesBehindItsLoadingImage() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        FaceScanActivity scan = Robolectric.buildActivity(FaceScanActivity.class, new Intent(app, FaceScanActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 pager = scan.findViewById(R.id.imagePagerViewPager);
        assertEquals(View.INVISIBLE, pager.getVisibility());
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Put your face inside the frame", ((TextView) scan.findViewById(R.id.faceRecognitionLabel)).getText().toString());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.text2).getVisibility());
    }
}
