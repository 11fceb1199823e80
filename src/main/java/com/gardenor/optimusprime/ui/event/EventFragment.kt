/*
 * Shows one event's detail screen as Compose UI hosted in a ComposeView. The event id is put into
 * the fragment arguments by instance() and read back by eventId, which the view model factory
 * receives. The composable reads LiveData from EventFragmentVM through observeAsState and lays out
 * the poster, share button, date and time row, synopses, location text and action buttons. Taps
 * call view model methods, while the observers registered in onCreateView react to the view
 * model's shareEvent, openBooking and openMoreLocationsDialog emissions by sharing, starting an
 * activity or showing a dialog.
 */
package com.gardenor.optimusprime.ui.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Today
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.ui.booking.BookingWebviewActivity
import com.gardenor.optimusprime.ui.common.dialog.MoreLocationsDialog
import com.gardenor.optimusprime.ui.common.views.DefaultButton
import com.gardenor.optimusprime.ui.common.views.HtmlTextAndroidView
import com.gardenor.optimusprime.ui.common.views.ImageFromUrl
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.Utils
import java.util.Locale

class EventFragment : Fragment() {

    // Read from the arguments, so the fragment can be recreated by the system.
    val eventId: String get() = BundleManager().from(arguments).extractEvent()

    /**
     * The delegate builds the view model lazily on first access, scoped to this fragment, so
     * eventId is read at that moment. The first access is in onCreateView, so the arguments must
     * already hold the event id by then. The factory is used only when no view model exists yet
     * for this fragment.
     */
    val viewModel: EventFragmentVM by viewModels {
        EventFragmentVMFactory(requireActivity().application, eventId)
    }

    /**
     * Recomposes whenever any observed LiveData emits.
     */
    @Composable
    fun EventFragmentContent() {

        // With no initial value, observeAsState yields null until the LiveData has a value, so
        // every use below treats null as absent or compares it with true.
        val poster by viewModel.poster.observeAsState()
        val hasReleaseDate by viewModel.hasReleaseDate.observeAsState()
        val date by viewModel.date.observeAsState()
        val time by viewModel.time.observeAsState()
        val shortSynopsis by viewModel.shortSynopsis.observeAsState()
        val longSynopsis by viewModel.longSynopsis.observeAsState()
        val nbLocations by viewModel.nbLocations.observeAsState()
        val locations by viewModel.locations.observeAsState()
        val moreLocationsButtonVisibility by viewModel.moreLocationsButtonVisibility.observeAsState()
        val buttonVisibility by viewModel.buttonVisibility.observeAsState()
        val buttonLabel by viewModel.buttonLabel.observeAsState()

        val scrollState = rememberScrollState()

        // The whole screen scrolls as one column, and each child takes its natural height.
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)) {

            Box(modifier = Modifier.fillMaxWidth()) {

                // The poster can be null before its first emission. aspectRatio(1.5f) makes the
                // height width divided by 1.5, so 360dp wide gives 240dp tall, and Crop fills that
                // box.
                ImageFromUrl(
                    url = poster,
                    modifier = Modifier.aspectRatio(1.5f),
                    contentScale = ContentScale.Crop
                )

                // Read directly from the view model rather than through observeAsState.
                if (viewModel.canShare) {
                    Box(
                        modifier = Modifier
                            .padding(8.dp)
                            .align(Alignment.BottomEnd)
                    ) {
                        // RoundedCornerShape(50) is a 50 percent corner radius, which turns the
                        // 36dp square into a circle. The share itself happens in the observer of
                        // viewModel.shareEvent in onCreateView, which passes the emitted value to
                        // Utils.shareEvent.
                        Button(onClick = { viewModel.shareEvent() },
                               modifier = Modifier.size(36.dp),
                               shape = RoundedCornerShape(50),
                               colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.colorAccent)),
                               contentPadding = PaddingValues(2.dp)) {
                            Icon(
                                painter = painterResource(id = R.drawable.share_white),
                                contentDescription = "Icon",
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    }
                }
            }

            // The tinted block appears when there is a non-blank short synopsis or a date to show.
            // For example, hasReleaseDate true with a blank date and a null synopsis skips the
            // whole block. Comparing with true makes null count as false.
            if (!shortSynopsis.isNullOrBlank() || (hasReleaseDate == true && !date.isNullOrBlank())) {
                Column(
                    modifier = Modifier
                        .background(colorResource(id = R.color.bgPicker))
                        .padding(start = 12.dp, end = 12.dp, top = 12.dp)
                ) {
                    if (hasReleaseDate == true && !date.isNullOrBlank()) {
                        Row(modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically) {
                            Icon(imageVector = Icons.Default.Today,
                                contentDescription = "Icon",
                                tint = colorResource(id = R.color.iconPicker))
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(text = date ?: "",
                                color = colorResource(id = R.color.textPicker),
                                fontSize = 14.sp)
                            // The time only appears inside the date row, so a time without a shown
                            // date is never displayed.
                            if (!time.isNullOrBlank()) {
                                Spacer(modifier = Modifier.width(16.dp))
                                Icon(imageVector = Icons.Default.Schedule,
                                    contentDescription = "Icon",
                                    tint = colorResource(id = R.color.iconPicker))
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(text = time ?: "",
                                    color = colorResource(id = R.color.textPicker),
                                    fontSize = 14.sp)
                                Spacer(modifier = Modifier.width(12.dp))
                            }
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    if (!shortSynopsis.isNullOrBlank()) {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                            // The non-null assertion is covered by the isNullOrBlank check just
                            // above on the same value.
                            Text(text = shortSynopsis!!,
                                color = colorResource(id = R.color.textPicker),
                                fontSize = 16.sp)
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }

            // This section is always drawn, even when all its children are hidden. In that case
            // only its padding and background remain.
            Row(modifier = Modifier
                .background(colorResource(id = R.color.colorSecondary))
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp, top = 18.dp, bottom = 20.dp),
                verticalAlignment = Alignment.Top) {
                Column {
                    if (!longSynopsis.isNullOrBlank()) {
                        Text(text = stringResource(id = R.string.about_event),
                            color = colorResource(id = R.color.text),
                            fontSize = 18.sp,
                             fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.height(12.dp))
                        HtmlTextAndroidView(longSynopsis)
                        Spacer(modifier = Modifier.height(32.dp))
                    }
                    if (viewModel.locationVisibility) {
                        // Elvis binds tighter than the comparison, so this reads (nbLocations ?:
                        // 0) > 0 and a null count counts as zero. The line below relies on
                        // locations being non-null whenever the count is positive, and a null
                        // there throws.
                        if (nbLocations ?: 0 > 0) {
                            Text(text = locations!!,
                                color = colorResource(id = R.color.text),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold)
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                    // Independent of locationVisibility, so the button can show even when the
                    // location text is hidden.
                    if (moreLocationsButtonVisibility == true) {
                        DefaultButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.show_more_locations).uppercase(
                                Locale.ROOT
                            ),
                            onClick = { viewModel.openMoreLocations() },
                            contentColor = colorResource(id = R.color.colorSecondary),
                            bgColor = colorResource(id = R.color.bgButtons)
                        )
                    }
                    // Falls back to the more_info string when buttonLabel is null. Uppercasing
                    // with Locale.ROOT keeps the label the same on any device locale, so a Turkish
                    // locale does not change how i is uppercased.
                    if (buttonVisibility == true) {
                        DefaultButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = (buttonLabel ?: stringResource(
                                id = R.string.more_info
                            )).uppercase(Locale.ROOT),
                            onClick = { viewModel.openBookingUrl() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Registers the three event observers, then returns a ComposeView that hosts
     * EventFragmentContent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Observing with viewLifecycleOwner ties each observer to the view, so a recreated view
        // registers fresh observers without keeping the old ones. This is also the first access of
        // viewModel.
        viewModel.shareEvent.observe(viewLifecycleOwner) {
            Utils.shareEvent(requireContext(), it)
        }

        viewModel.openBooking.observe(viewLifecycleOwner) {
            // Only the id of the emitted value is passed on, to build the booking intent.
            requireContext().startActivity(BookingWebviewActivity.newEventIntent(requireContext(), it.id))
        }

        // The dialog is created through its no-argument constructor by reflection, given a bundle
        // holding the emitted event id, and shown on the child fragment manager without a tag.
        viewModel.openMoreLocationsDialog.observe(viewLifecycleOwner) {
            (MoreLocationsDialog::class.java.newInstance() as MoreLocationsDialog).apply {
                arguments = makeBundle(it)
            }.show(childFragmentManager, null)
        }

        // setContent composes EventFragmentContent inside this view.
        return ComposeView(requireContext()).apply {
            setContent() {
                EventFragmentContent()
            }
        }
    }

    /**
     * Builds a bundle with a single entry under the key "param_event_id".
     */
    private fun makeBundle(eventId: String) = bundleOf("param_event_id" to eventId)

    companion object {
        // Attaches the id to the new fragment's arguments through BundleManager, the same helper
        // eventId reads from, so the id stays available after the system recreates the fragment.
        fun instance(id: String) = EventFragment().also { BundleManager().attachEvent(id).into(it) }
    }
}
