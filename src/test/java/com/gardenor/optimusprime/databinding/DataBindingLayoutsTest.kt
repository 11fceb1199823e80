/*
 * Checks data binding under Robolectric in three ways. Every layout the generated mapper knows
 * must inflate to its generated binding class with all view and nested-binding fields set. The
 * movie row must render a movie through its item view model. Bar and QR code images must read back
 * as the string they encode. All inflation goes through one themed context. The decode helper
 * turns the ImageView's bitmap into luminance data for the ZXing multi-format reader.
 */
package com.gardenor.optimusprime.databinding

import android.graphics.drawable.BitmapDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gardenor.optimusprime.DataBinderMapperImpl
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.model.Movie
import com.gardenor.optimusprime.ui.home.MovieItemVM
import com.gardenor.optimusprime.utils.setBarOrQrCode
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /**
     * Wrapping the application in the app theme lets layouts that refer to theme attributes
     * inflate; the inflater is built from this wrapper for the same reason.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyMappedLayoutInflatesToItsImplWithItsViewsBound() {
        val mapper = DataBinderMapperImpl()
        // A layout counts as mapped when the mapper returns a nonzero id for the tag built from
        // the field name plus the _0 suffix; resource fields with no such tag map to 0 and are
        // dropped.
        val mapped = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The count pins the number of data binding layouts, so adding or removing one means
        // changing this expected value.
        assertEquals(90, mapped.size)
        mapped.forEach { field ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), FrameLayout(context), false)
            // Builds the expected class name from the resource name by capitalising each
            // underscore-separated part, e.g. item_movie gives ItemMovie, so ItemMovieBindingImpl
            // is expected.
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(name + "BindingImpl", binding.javaClass.simpleName)
            // Reads the public fields of the generated abstract binding, the superclass of the
            // Impl, and requires each view or nested binding field to be non-null after inflation.
            binding.javaClass.superclass.fields.filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("${field.name}.${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun movieRowShowsTitleDurationAndIndicators() {
        val binding = ItemMovieBinding.inflate(inflater)
        val movie = Movie("m1").apply {
            title = "Night Train"
            duration = "125"
            premium = true
            isInNowPlaying = true
        }
        // The test expects the duration 125 to read 2h05, i.e. 2 hours and the 5 remaining minutes
        // zero-padded, and the premium and now-playing flags to show their two icons while the
        // days indicator stays gone.
        binding.viewModel = MovieItemVM(context, movie, 0)
        // Bindings are applied lazily; executing them now makes the view values readable at once.
        binding.executePendingBindings()

        assertEquals("Night Train", binding.name.text.toString())
        assertEquals("2h05", binding.duration.text.toString())
        assertEquals(View.VISIBLE, binding.icPremium.visibility)
        assertEquals(View.VISIBLE, binding.icIndicator.visibility)
        assertEquals(View.GONE, binding.daysIndicator.visibility)
    }

    @Test
    fun barAndQrCodesReadBackAsTheirCode() {
        val image = ImageView(context)
        // The two calls differ only in the boolean flag; each one replaces the drawable, so each
        // decode reads only the latest code.
        setBarOrQrCode(image, "4242 0017", false)
        assertEquals("4242 0017", decode(image))
        setBarOrQrCode(image, "71829304", true)
        assertEquals("71829304", decode(image))
    }

    private fun decode(image: ImageView): String {
        // The cast requires the helper to have left a BitmapDrawable on the view and throws
        // otherwise.
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns luminance into black and white; decode throws when no code is
        // found, which fails the test.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
