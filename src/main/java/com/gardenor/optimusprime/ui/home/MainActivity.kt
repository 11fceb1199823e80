/*
 * Hosts the app's main screen: a bottom navigation bar whose tabs swap movie, theater, event,
 * account and custom-tab fragments into one container, with a pager of emergency notices above it.
 * onCreate builds the view model and data binding and observes stored bookings to badge the
 * account tab with upcoming showtimes. It then routes any deep link from the launch intent to a
 * tab, or opens the movies tab. It also starts the in-app update check and copies orders from
 * another app's shared preferences into the local database until a preference flag records that
 * this has run. Tab changes end in openFragment after the analytics screen name and title are set,
 * and results from the location picker and the update flow come back through onActivityResult.
 */
package com.gardenor.optimusprime.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gardenor.optimusprime.OptimusPrime
import com.gardenor.optimusprime.R
import com.gardenor.optimusprime.databinding.ActivityMainBinding
import com.gardenor.optimusprime.databinding.DialogDisconnectUserBinding
import com.gardenor.optimusprime.db.MyDatabase
import com.gardenor.optimusprime.model.AppConfig
import com.gardenor.optimusprime.model.Booking
import com.gardenor.optimusprime.model.Emergency
import com.gardenor.optimusprime.model.ReceiptLine
import com.gardenor.optimusprime.ui.account.login.LoginActivity
import com.gardenor.optimusprime.ui.common.BaseActivity
import com.gardenor.optimusprime.ui.common.custom.EmergenciesPagerAdapter
import com.gardenor.optimusprime.ui.common.list.ListFragment
import com.gardenor.optimusprime.ui.customTab.CustomTabFragment
import com.gardenor.optimusprime.ui.movie.MovieActivity
import com.gardenor.optimusprime.ui.movie.PickLocationActivity
import com.gardenor.optimusprime.ui.theater.TheaterFragment
import com.gardenor.optimusprime.utils.AppConfigListener
import com.gardenor.optimusprime.utils.BundleManager
import com.gardenor.optimusprime.utils.FragmentUtils
import com.gardenor.optimusprime.utils.InjectorUtils
import com.gardenor.optimusprime.utils.OptimusAnalytics
import com.gardenor.optimusprime.utils.Prefs
import com.gardenor.optimusprime.utils.UserManager
import com.gardenor.optimusprime.utils.Utils
import timber.log.Timber
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The fields below are shared by onCreate, the deep-link router, the migration pass and the update
 * callbacks.
 */
class MainActivity : BaseActivity() {
    /**
     * Set only in the getAppConfig success callback of checkUpdate; onResume reads it to decide
     * whether to resume an immediate update, so until that callback arrives onResume skips the
     * update check.
     */
    var mAppConfig: AppConfig? = null
    /**
     * Starts as an empty MutableLiveData and is replaced in onCreate by the repository's list
     * before the pager adapter and displayEmergencies observe it; the page-selected listener reads
     * its current value to show or hide the arrows.
     */
    var emergencies: LiveData<List<Emergency>> = MutableLiveData()

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; the ticket observer, deep-link
     * routing and displayEmergencies all use it, so none of them may run before that assignment.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Ordinal of the movies pager tab reported to analytics; openMoviesFragment sets it to
     * COMING_SOON when the deep link's last path segment is comingsoon, otherwise to NOW_PLAYING,
     * and openMovies reads it.
     */
    var selectedTabInMovies: Int = MoviesPagerAdapter.MoviesType.NOW_PLAYING.ordinal
    /**
     * Holds the custom tab fragment while it is showing, so unloadCustomTab can remove it and
     * restore the action bar once another tab becomes current; null means no custom tab is loaded.
     */
    var customTabFragment: Fragment? = null

    // RECAPTCHA
    var handle: RecaptchaHandle? = null
    // ------------------------------

    // STATE MANAGEMENT
    private var hasTriedToConnectToAccount: Boolean = false
    /**
     * LiveData that checkUserAccount sets to true and then back to false.
     */
    val loadingUserAccount = MutableLiveData(false)
    // ------------------------------

    val migratedOrders = ArrayList<Booking>()
    /**
     * Filled by extractUSBooking and extractFrenchBooking during one migration pass and handed to
     * insertBookings together with migratedOrders; a receipt line refers to its booking only
     * through the barcode string stored as bookingId.
     */
    val receiptLines = ArrayList<ReceiptLine>()

    // AppUpdate
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Request code passed to startUpdateFlowForResult from both checkUpdate and onResume, and
     * matched in onActivityResult to tell update results apart from location-picker results.
     */
    val APP_UPDATE_CODE = 258
    /**
     * Registered just before an update flow starts; when Play reports the download finished it
     * shows the restart snackbar, and the snackbar's action unregisters it.
     */
    val listener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) popupSnackbarForCompleteUpdate()
    }

    /**
     * Uses LENGTH_INDEFINITE, so the snackbar stays until its action is tapped or another snackbar
     * replaces it.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val snackbar =
                Snackbar.make(
                        findViewById(R.id.container),
                        getString(R.string.update_downloaded),
                        Snackbar.LENGTH_INDEFINITE
                )

        snackbar.setAction(getString(R.string.restart_app)) {
            // completeUpdate installs the downloaded update and restarts the app; the listener is
            // then unregistered so no further install states reach this activity.
            appUpdateManager?.completeUpdate()
            appUpdateManager?.unregisterListener(listener)
        }
        snackbar.setActionTextColor(resources.getColor(R.color.colorAccent))
        snackbar.show()
    }
    // ------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("TAG_ACF_SPLASH", "OnCreate")
        // The repository both starts the emergency fetch and exposes the emergencies LiveData,
        // which is read right after the fetch call so the adapter observes the same source the
        // fetch fills.
        val repos = InjectorUtils.provideRepository(this@MainActivity)

        // Emergency
        // Fetch
        repos.fetchEmergencies(this@MainActivity)
        // Get
        emergencies = InjectorUtils.provideRepository(this@MainActivity).emergencies
        // View & VM binding
        val lifecycleOwner = this
        // The adapter observes emergencies with this activity as its lifecycle owner, so its
        // updates follow this activity's lifecycle.
        val emergenciesAdapter = EmergenciesPagerAdapter(this, lifecycleOwner, emergencies)
        // Made with each activity, so it holds this activity's adapter, not one built on an old one.
        val vm = MainActivityVMFactory(emergenciesAdapter, application).create(MainActivityVM::class.java)
        // setContentView has to run before anything reads binding; the lifecycle owner is set
        // before the view model so LiveData bindings in the layout update with this activity's
        // lifecycle.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.viewModel = vm
        // ------------------------------

        // Call back
        vm.onNavigationClick.observe(this) { onNavigationClick(it) }
        // ------------------------------

        MyDatabase
                .get(application)
                .bookingDao()
                .getLiveDataTickets()
                .observe(
                        this,
                        {
                            // Rebuilt on each emission of stored tickets: it counts the tickets
                            // whose showtime is later than now, so the account tab badge shows
                            // only upcoming bookings.
                            val ticketsNext = ArrayList<Booking>()

                            val now = System.currentTimeMillis()

                            for (ticket in it) {
                                val ticketDateSt = ticket.showtimeDate
                                // Bookings with no showtime date are skipped rather than parsed;
                                // the US migration path stores an empty string when
                                // actualSessionDate is missing.
                                if (ticketDateSt.isNullOrEmpty()) continue
                                // roomDateFormat is the same formatter extractFrenchBooking uses
                                // to write showtimeDate, so migrated French bookings parse back
                                // here.
                                val ticketDate = Utils.roomDateFormat.parse(ticketDateSt)

                                // Example: a showtime one hour ahead has a time greater than now
                                // and counts; one that started a minute ago is left out.
                                if (ticketDate.time > now) {
                                    ticketsNext.add(ticket)
                                }
                            }

                            // With zero upcoming tickets the badge is removed entirely rather than
                            // showing 0; otherwise getOrCreateBadge reuses the existing badge and
                            // updates its number, so three future bookings show 3.
                            if (ticketsNext.size == 0) {
                                binding.bottomNavigation.removeBadge(R.id.action_account)
                            } else {
                                val badge = binding.bottomNavigation.getOrCreateBadge(R.id.action_account)
                                badge.number = ticketsNext.size
                            }
                        }
                )

        supportActionBar?.elevation = 0f
        supportActionBar?.setBackgroundDrawable(
                ColorDrawable(resources.getColor(R.color.bgToolbar))
        )

        // The menu is inflated in code, then the account title is set from resources and the
        // custom tab item is removed from the bar.
        binding.bottomNavigation.inflateMenu(R.menu.menu_bottom_bar_movies_theater_account)
        if ("".isNotEmpty()) {
            binding.bottomNavigation.menu
                    .findItem(R.id.action_events)
                    .setTitle("")
        }
        binding.bottomNavigation.menu
                .findItem(R.id.action_account)
                .setTitle(getString(R.string.action_account))
        // Removes the custom tab entry from the bar; onNavigationClick still handles that id when
        // called with it.
        binding.bottomNavigation.menu.removeItem(R.id.action_custom_tab)

        // If it's not launched from the Recent Apps
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            handleDeeplink()
        } else {
            openFirstFragment()
        }

        // Needs both binding and the emergencies LiveData assigned above.
        displayEmergencies(vm)

        // The manager must exist before checkUpdate and onResume use it; both reach it through
        // safe calls, so a null manager just skips the update work.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()

        // The migration runs only until Prefs records it; migrateTicketsFromBumbleBeeApp sets the
        // flag at its end, so a later onCreate does not read the old preferences again.
        if (!Prefs(this).hasMigratedTicketsFromBumble) {
            migrateTicketsFromBumbleBeeApp()
        }

        initRecaptcha()
    }

    private fun initRecaptchaFailure(thisActivity: MainActivity, e: Exception) {
        Toast.makeText(thisActivity, "Erreur : ${e.message}", Toast.LENGTH_SHORT).show()
    }

    private fun initRecaptcha() {
        checkUserAccount()
    }

    private fun checkUserAccount() {
        loadingUserAccount.value = true
        Log.d("MainActivity", "No Account feature")
        loadingUserAccount.value = false
    }

    /**
     * setCancelable(false) means back presses and outside taps do not dismiss the sheet, so the
     * user has to pick one of the two buttons.
     */
    fun openBottomSheetDialogReconnectUser() {
        val bottomSheetDialog = BottomSheetDialog(this)
        // This local binding shadows the activity's binding field and refers only to the dialog
        // layout.
        val binding = DialogDisconnectUserBinding.inflate(this.layoutInflater)

        binding.dialogDisconnectUserLater.setOnClickListener { bottomSheetDialog.dismiss() }
        binding.dialogDisconnectUserGoToLogin.setOnClickListener {
            bottomSheetDialog.dismiss()
            startActivity(LoginActivity.newIntent(this))
        }

        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
    }

    /**
     * Converts one stored order into a Booking and a single Migration receipt line, but only when
     * it has showtimeExtendedData; orders without it produce nothing here and are left to
     * extractUSBooking.
     */
    private fun extractFrenchBooking(it: JsonObject) {
        if (it.get("showtimeExtendedData") != null) {
            val showtimeExtendedData = it.get("showtimeExtendedData")
            // movie, theater, price and startTimestamp are read without has checks, so an order
            // missing any of them throws from the Gson accessors and stops the whole migration
            // pass.
            val movieObject = showtimeExtendedData.asJsonObject.get("movie").asJsonObject
            val theaterObject = showtimeExtendedData.asJsonObject.get("theater").asJsonObject

            val bookingReferenceWeb = if (it.has("ccgId")) it.get("ccgId").asString else ""
            val barcode = if (it.has("barcodeLabel")) it.get("barcodeLabel").asString else ""
            val seatInfo = ""
            val price = it.get("price").asInt
            // price is read as a whole number and multiplied by 100 to store cents, so 12 becomes
            // 1200; no fee is recorded for these orders.
            val bookingPrice = price * 100
            val fees = 0

            // The barcode label and the ccgId reference identify the booking. startTimestamp is
            // taken as epoch milliseconds by Date(Long) and rewritten with roomDateFormat, so the
            // ticket observer in onCreate can parse it back. Client, exhibitor, certification and
            // screen fields stay empty.
            migratedOrders.add(
                    Booking(
                            if (it.has("barcodeLabel")) it.get("barcodeLabel").asString else "",
                            bookingReferenceWeb,
                            "",

                            clientName = "",
                            movieExhibitor = "",
                            theaterName = if (theaterObject.has("fullname")) theaterObject.get("fullname").asString else "",
                            seats = seatInfo,

                            movieTitle = if (movieObject.has("title")) movieObject.get("title").asString else "",
                            moviePoster = if (movieObject.has("poster")) movieObject.get("poster").asString else "",
                            movieCertification = "",
                            screenName = "",
                            showtimeDate = Utils.roomDateFormat.format(Date(
                                    showtimeExtendedData.asJsonObject.get("startTimestamp").asLong
                            )),

                            bookingCurrency = "$",
                            bookingTotalPrice = bookingPrice,
                            bookingTaxPrice = fees,
                            cancellationUrl = if (it.has("cancelUrl")) it.get("cancelUrl").asString else "",
                    )
            )

            // One line covers the whole order at the booking price and is tied to the booking by
            // barcode; its name comes from orderHtmlContent, which is read without a has check.
            receiptLines.add(
                    ReceiptLine(
                            bookingId = barcode,
                            type = "Migration",
                            name = it.get("orderHtmlContent").asString,
                            quantity = 1,
                            unitPrice = bookingPrice,
                            totalPrice = bookingPrice,
                    )
            )
        }
    }

    /**
     * Handles orders that have a bookedFilm object, producing one Booking from the order fields,
     * one Tickets receipt line per entry in tickets, and a Donation line when donationValue is
     * positive. Optional string fields fall back to empty strings and the money fields to 0.
     */
    private fun extractUSBooking(it: JsonObject) {
        if (it.get("bookedFilm") != null) {
            val bookedFilm = it.get("bookedFilm").asJsonObject
            // bookedFilm
            val imageUrl = if (bookedFilm.has("imageUrl")) bookedFilm.get("imageUrl").asString else ""
            // A non-empty image path that does not start with http: or https: gets https: in
            // front, so a value starting with // becomes a full https URL; http and https URLs
            // pass through unchanged and an empty value stays empty.
            val finalUrl = if (imageUrl.isNotEmpty()) {
                if (imageUrl.startsWith("http:") || imageUrl.startsWith("https:")) imageUrl else "https:$imageUrl"
            } else ""
            // barcode
            val barcode = if (it.has("codeUsedInBarcode")) it.get("codeUsedInBarcode").asString else ""
            // showtimeDate keeps the raw actualSessionDate string without reformatting, and the
            // onCreate observer parses it with roomDateFormat as it is. grandTotal and bookingFee
            // arrive as decimal amounts and are stored in cents by multiplying by 100 and
            // converting with toInt, so 15.5 gives 1550.
            migratedOrders.add(
                    Booking(
                            barcode,
                            if(it.has("externalOrderId")) it.get("externalOrderId").asString else "",
                            "",

                            clientName = if (it.has("customerName")) it.get("customerName").asString else "",
                            movieExhibitor = if (it.has("clientName")) it.get("clientName").asString else "",
                            theaterName = if (it.has("cinemaName")) it.get("cinemaName").asString else "",
                            seats = if (it.has("seatsText")) it.get("seatsText").asString else "",

                            movieTitle = if (bookedFilm.has("title")) bookedFilm.get("title").asString else "",
                            moviePoster = finalUrl,
                            movieCertification = if (bookedFilm.has("rating")) bookedFilm.get("rating").asString else "",
                            screenName = if (it.has("screenName")) it.get("screenName").asString else "",
                            showtimeDate = if (it.has("actualSessionDate")) it.get("actualSessionDate").asString else "",

                            bookingCurrency = "$",
                            bookingTotalPrice = if (it.has("grandTotal")) (it.get("grandTotal").asDouble * 100).toInt() else 0,
                            bookingTaxPrice = if (it.has("bookingFee")) (it.get("bookingFee").asDouble * 100).toInt() else 0,
                    )
            )

            // Now extract tickets
            val tickets = it.get("tickets").asJsonArray

            // tickets is read without a has check, so a missing array throws. Each ticket's price
            // is stored as given as the line total, with unitPrice 0 and quantity taken from the
            // ticket.
            tickets.forEach { ticket ->
                receiptLines.add(
                        ReceiptLine(
                                bookingId = barcode,
                                type = "Tickets",
                                name = ticket.asJsonObject.get("displayName").asString,
                                quantity = ticket.asJsonObject.get("quantity").asInt,
                                unitPrice = 0,
                                totalPrice = ticket.asJsonObject.get("price").asInt,
                        )
                )
            }

            // donationValue is also read without a has check; a positive whole value becomes a
            // line worth value times 100, so 2 gives 200, while 0 adds nothing.
            if (it.get("donationValue").asInt > 0) {
                receiptLines.add(
                        ReceiptLine(
                                bookingId = barcode,
                                type = "Donation",
                                name = "Donation",
                                quantity = 1,
                                unitPrice = 0,
                                totalPrice = (it.get("donationValue").asInt * 100),
                        )
                )
            }
        }
    }

    /**
     * Reads two JSON blobs from another shared-preferences file: the order key holds an orders
     * array, and failed_synch_order holds users, each with their own orders array. Every order
     * goes through both extractors, the collected lists are written once, and the done flag is set
     * as soon as insertBookings returns.
     */
    private fun migrateTicketsFromBumbleBeeApp() {
        Timber.d("TAG_ACF_SPLASH --> migrateTicketsFromBumbleBeeApp()")
        val shared = getSharedPreferences("CCG_Prefs", Context.MODE_PRIVATE)
        val sharedPrefs = Prefs(this)

        UserManager(this)

        // From the common orders
        shared.all["order"]?.let { orders ->
            JsonParser()
                    .parse(orders.toString())
                    .asJsonObject
                    .getAsJsonArray("orders")
                    ?.forEach { order ->
                        extractUSBooking(order.asJsonObject)
                        // Each extractor checks for its own marker field, so calling both on every
                        // order lets the lists collect orders of either shape.
                        extractFrenchBooking(order.asJsonObject)
                    }
        }

        // From old orders not yet synced
        shared.all["failed_synch_order"]?.let { oldOrders ->
            JsonParser()
                    .parse(oldOrders.toString())
                    .asJsonObject
                    .getAsJsonArray("users")
                    ?.forEach { it ->
                        val userOrders = it.asJsonObject.getAsJsonArray("orders")

                        // A user entry without an orders array is skipped.
                        if (userOrders != null) {
                            userOrders.forEach { orders ->
                                extractUSBooking(orders.asJsonObject)
                                extractFrenchBooking(orders.asJsonObject)
                            }
                        }
                    }
        }

        // Called whether or not any order was found; with empty lists the background job has
        // nothing to insert.
        insertBookings(migratedOrders, receiptLines)

        // Marks the migration done once the insert job is launched, not when it finishes.
        sharedPrefs.hasMigratedTicketsFromBumble = true
    }

    /**
     * Runs on the IO dispatcher in GlobalScope, so the work is not bound to this activity's
     * lifecycle. Bookings are inserted first, then old ticket lines are removed for each booking's
     * bookingReference, and only then are the new receipt lines inserted.
     */
    private fun insertBookings(bookings: ArrayList<Booking>, receiptLines: ArrayList<ReceiptLine>) {
        GlobalScope.launch(Dispatchers.IO) {
            MyDatabase
                    .get(this@MainActivity)
                    .bookingDao()
                    .insert(bookings)

            for (booking in bookings) {
                MyDatabase
                        .get(this@MainActivity)
                        .receiptLineDao()
                        .removeOldTicketLines(booking.bookingReference)
            }

            MyDatabase
                .get(this@MainActivity)
                .receiptLineDao()
                .insert(receiptLines)
        }
    }

    override fun onResume() {
        super.onResume()

        // When the stored config asks for IMMEDIATE updates, an immediate update that Play reports
        // as already in progress is resumed every time the activity comes back to the foreground.
        mAppConfig?.let { config ->
            if (config.getUpdateMode() == AppUpdateType.IMMEDIATE) {
                appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() ==
                                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    )
                            appUpdateManager?.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    AppUpdateType.IMMEDIATE,
                                    this,
                                    APP_UPDATE_CODE
                            )
                }
            }
        }

        // Hands this activity to the application's location-permission handling on each resume;
        // when instance is null nothing happens.
        OptimusPrime.instance?.manageLocationPermissionState(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the reCAPTCHA handle through the Recaptcha client, and only when one is held.
        handle?.let { Recaptcha.getClient(this).close(it) }
    }


    private fun initCustomBottomIcons() {
    }

    /**
     * Fetches the app config and, when it marks an update as required, logs the required flag and
     * update mode. It then asks Play for update info and logs whether that mode is allowed and
     * whether an update is available. It starts the update flow with that mode only when both
     * hold. onActivityResult calls it again after a failed update.
     */
    private fun checkUpdate() {
        if ("".isNotBlank() &&
            "".isNotBlank()
        ) {
            InjectorUtils.provideRepository(this).getAppConfig(object : AppConfigListener {
                override fun onSuccess(appConfig: AppConfig?) {
                    // mAppConfig is stored before the update check so onResume can see the chosen
                    // mode; a null config leaves everything untouched.
                    appConfig?.let { config: AppConfig ->
                        mAppConfig = config
                        // isUpdateRequired is nullable, so only an explicit true goes on to the
                        // update check.
                        if (config.isUpdateRequired == true) {
                            OptimusAnalytics.sendCustomEvent(
                                this@MainActivity,
                                "in_app_update",
                                "isUpdateRequired",
                                config.isUpdateRequired.toString()
                            )
                            OptimusAnalytics.sendCustomEvent(
                                this@MainActivity,
                                "in_app_update",
                                "UpdateMode",
                                config.getUpdateMode().toString()
                            )
                            val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
                            // Checks that the platform will allow the specified type of update.
                            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                                OptimusAnalytics.sendCustomEvent(
                                    this@MainActivity,
                                    "in_app_update",
                                    "isUpdateTypeAllowed",
                                    appUpdateInfo.isUpdateTypeAllowed(config.getUpdateMode()).toString()
                                )
                                OptimusAnalytics.sendCustomEvent(
                                    this@MainActivity,
                                    "in_app_update",
                                    "UpdateAvailable",
                                    (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE).toString()
                                )
                                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                                    // Request the update.
                                    if (appUpdateInfo.isUpdateTypeAllowed(config.getUpdateMode())) {
                                        // Registering before startUpdateFlowForResult puts the
                                        // listener in place before the first install state
                                        // arrives.
                                        appUpdateManager?.registerListener(listener)
                                        appUpdateManager?.startUpdateFlowForResult(
                                            appUpdateInfo,
                                            config.getUpdateMode(),
                                            this@MainActivity,
                                            APP_UPDATE_CODE
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // A failed config load only logs; mAppConfig keeps its previous value, so onResume
                // behaves as before.
                override fun onError() {
                    Timber.d("Error loading app profile")
                }
            })
        }
    }

    // ***** HANDLE DEEPLINK *****

    private fun handleDeeplink() {
        val deeplink = BundleManager().from(this).extractDeeplink()
        // Both extras come from this activity's intent; the ice tab flag is passed on only when a
        // movies deep link opens the movies fragment.
        var extraIceCinema = BundleManager().from(this).extractIceTab()
        if (deeplink.isEmpty()) {
            openFirstFragment()
        } else {
            // Exact names map to tabs, with nowplaying and comingsoon both going to movies; 0
            // means the deep link is not a bare tab name and falls through to the substring checks
            // below.
            var bottomIdToOpen =
                    when (deeplink) {
                        "nowplaying" -> R.id.action_movies
                        "comingsoon" -> R.id.action_movies
                        "theater" -> R.id.action_theaters
                        "events" -> R.id.action_events
                        "myaccount",
                        "shop",
                        "cards",
                        "login" -> R.id.action_account
                        else -> 0
                    }

            // Clean in case of next open
            BundleManager().clearBottomBarTab(intent)

            if (bottomIdToOpen != 0) {
                // The tab is selected in the bar, then the matching fragment is opened explicitly;
                // account and movies receive the deep link, and other tabs go through
                // onNavigationClick.
                binding.bottomNavigation.selectedItemId = bottomIdToOpen

                when (bottomIdToOpen) {
                    R.id.action_account ->
                            openAccountFragment(deeplink) // Differentiate shop, cards, login, myaccount
                    R.id.action_movies -> openMoviesFragment(deeplink, extraIceCinema)
                    else -> onNavigationClick(bottomIdToOpen)
                }
            } else {
                // Order matters: ticket and myaccount go to account first, and movielist is tested
                // before the broader movie match. Anything else containing movie opens a single
                // film. A deep link that matches none of these opens no fragment.
                if (deeplink.contains("ticket") || deeplink.contains("myaccount")) {
                    binding.bottomNavigation.selectedItemId = R.id.action_account
                    openAccountFragment(deeplink)
                } else if (deeplink.contains("movielist")) {
                    binding.bottomNavigation.selectedItemId = R.id.action_movies
                    openMoviesFragment(deeplink, extraIceCinema)
                } else if (deeplink.contains("movie") && !deeplink.contains("movielist")) {
                    // For a single-movie link the tab that is currently showing is reopened, with
                    // movies as the fallback when no known fragment is current, before the film
                    // screen is started.
                    val fragment = getCurrentFragment()

                    if (fragment is MoviesFragment) {
                        binding.bottomNavigation.selectedItemId = R.id.action_movies
                        openMovies()
                    } else if (fragment is AccountFragment) {
                        binding.bottomNavigation.selectedItemId = R.id.action_account
                        openAccountFragment()
                    } else if (fragment is EventsFragment) {
                        binding.bottomNavigation.selectedItemId = R.id.action_events
                        openEventsFragment()
                    } else if (fragment is CustomTabFragment) {
                        binding.bottomNavigation.selectedItemId = R.id.action_custom_tab
                        openCustomTabFragment()
                    } else if (fragment is TheatersFragment) {
                        binding.bottomNavigation.selectedItemId = R.id.action_theaters
                        openTheaterFragment()
                    } else {
                        openMovies()
                    }

                    binding.bottomNavigation.selectedItemId = R.id.action_movies

                    val queryParam: String = "internalCode"
                    // The movie code comes from the internalCode query parameter when present,
                    // otherwise from the last path segment, so a path ending in movie/1234 gives
                    // 1234; nowplaying and comingsoon are excluded so they never open a film page.
                    var parameterValue: String? = Uri.parse(deeplink).getQueryParameter(queryParam)
                    if (parameterValue == null) parameterValue = deeplink.split("/").last()
                    if (parameterValue != null &&
                            parameterValue.isNotEmpty() &&
                            parameterValue != "nowplaying" &&
                            parameterValue != "comingsoon"
                    ) {
                        val movieIntent = MovieActivity.newIntentWithExternalId(this, parameterValue)
                        startActivity(movieIntent)
                    }
                }
            }
        }
    }

    private fun openFirstFragment() {
        // The default landing tab when there is no deep link.
        onNavigationClick(R.id.action_movies)
    }

    /**
     * For most tab ids, a repeat tap on the tab that is already showing first scrolls its fragment
     * to the top, and then the tab's fragment is opened or resurfaced. Ids not listed open
     * nothing. The custom tab opens only when it is not already current, and it hides the action
     * bar. Every call ends with unloadCustomTab, so moving to any other tab removes the custom
     * tab.
     */
    fun onNavigationClick(itemId: Int) {
        when (itemId) {
            R.id.action_theaters -> {
                if (getCurrentFragment() is TheatersFragment) {
                    (getCurrentFragment() as TheatersFragment).scrollToTop()
                }
                openTheaterFragment()
            }
            R.id.action_events -> {
                if (getCurrentFragment() is EventsFragment) {
                    (getCurrentFragment() as ListFragment<*, *>).scrollToTop()
                }
                openEventsFragment()
            }
            R.id.action_account -> {
                if (getCurrentFragment() is AccountFragment) {
                    (getCurrentFragment() as AccountFragment).scrollToTop()
                }
                openAccountFragment()
            }
            R.id.action_custom_tab -> {
                if (getCurrentFragment() !is CustomTabFragment) {
                    openCustomTabFragment()
                    // getCurrentFragment is read after openFragment so the field holds the custom
                    // tab just added, which unloadCustomTab later removes.
                    customTabFragment = getCurrentFragment()
                    supportActionBar?.hide()
                }
            }
            R.id.action_movies -> {
                if (getCurrentFragment() is MoviesFragment) {
                    (getCurrentFragment() as MoviesFragment).scrollUp()
                }
                openMovies()
            }
        }
        unloadCustomTab()
    }

    private fun unloadCustomTab() {
        // Acts only when a custom tab is loaded and something else is now current. It removes that
        // fragment, pops the whole back stack with POP_BACK_STACK_INCLUSIVE and a null name,
        // clears the field and shows the action bar that the custom tab hid.
        if (customTabFragment != null && getCurrentFragment() !is CustomTabFragment) {
            Log.d("CustomTabFragment", "unload CustomTab")

            supportFragmentManager
                    .beginTransaction()
                    .remove(customTabFragment!!)
                    .commit()

            supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            customTabFragment = null
            supportActionBar?.show()
        }
    }

    private fun getCurrentFragment(): Fragment? {
        // Callers compare the result's type against the tab fragments; a null result matches none
        // of them.
        return FragmentUtils.getCurrentFragment()
    }

    private fun openTheaterFragment() {
        OptimusAnalytics.sendScreenName(this@MainActivity, "Theaters List")
        title = getString(R.string.my_theater)

        // The tab lists every theater (TheatersFragment fetches them); a tap opens one.
        openFragment("theater", TheatersFragment.instance())
    }

    private fun openAccountFragment(deeplink: String = "") {
        OptimusAnalytics.sendScreenName(this, "Account")
        title = getString(R.string.action_account)

        // Plain tab taps reach this with the empty default, while deep links pass their text
        // through to the account screen.
        openFragment("account", AccountFragmentCompose.instance(deeplink))
    }

    private fun openEventsFragment() {
        OptimusAnalytics.sendScreenName(this@MainActivity, "Events List")

        title =
                if ("".isEmpty()) getString(R.string.action_events) else ""
        openFragment("events", EventsFragment.instance())
    }

    private fun openCustomTabFragment() {
        OptimusAnalytics.sendScreenName(this@MainActivity, "Custom Tab")
        openFragment("new", CustomTabFragment.instance())
    }

    private fun openMoviesFragment(deeplink: String, openOnIceTab: Boolean = false) {
        // Example: comingsoon or a path ending in comingsoon selects COMING_SOON, while nowplaying
        // or a movielist path selects NOW_PLAYING.
        selectedTabInMovies = if (
                deeplink.split("/").last() == "comingsoon") {
            MoviesPagerAdapter.MoviesType.COMING_SOON.ordinal
        } else MoviesPagerAdapter.MoviesType.NOW_PLAYING.ordinal
        openMovies(deeplink, openOnIceTab)
    }

    private fun openMovies(deeplink: String = "", openOnIceTab: Boolean = false) {
        // selectedTabInMovies keeps its last value between calls, so a plain tab tap after a
        // comingsoon deep link still reports Coming Soon.
        if (selectedTabInMovies == MoviesPagerAdapter.MoviesType.NOW_PLAYING.ordinal) {
            OptimusAnalytics.sendScreenName(this, "Now Playing")
        } else {
            OptimusAnalytics.sendScreenName(this, "Coming Soon")
        }
        title = getString(R.string.action_movies)
        openFragment("movies", MoviesFragment.instance(deeplink, openOnIceTab))
    }

    private fun openFragment(type: String, fragment: Fragment) {
        // Every tab passes a fixed tag here, and addOrResurfaceFragment gets that tag along with
        // the new instance.
        FragmentUtils.addOrResurfaceFragment(supportFragmentManager, R.id.container, fragment, type)
    }

    /**
     * Sets up the emergency pager: adapter from the view model, full-width wrap-content layout
     * params, the indicator refreshed on each list change, the pager's bottom constrained to the
     * parent, and the previous, next and close buttons driven by view model events.
     */
    private fun displayEmergencies(vm: MainActivityVM) {
        binding.emergencies.adapter = vm.getEmergenciesAdapter()
        // New layout params replace the pager's XML constraints; the ConstraintSet below clones
        // the constraints again from the activity_main layout, adds the bottom-to-parent link and
        // applies them.
        binding.emergencies.layoutParams =
                ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                )

        val lifecycleOwner = this
        // The indicator is reattached on each list change so its dot count matches the new page
        // count.
        emergencies.observe(lifecycleOwner) { binding.pagerIndicator.setViewPager(binding.emergencies) }

        // ConstraintSet on Activity XML
        val constraintSet = ConstraintSet()
        constraintSet.clone(this, R.layout.activity_main)

        // Connect the bottom of the emergency pager to the bottom of the parent
        constraintSet.connect(
                binding.emergencies.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
        )

        // Apply the change to the XML
        constraintSet.applyTo(binding.root as ConstraintLayout)

        // Actions
        vm.clickOnDisplayPrevious.observe(lifecycleOwner) {
            val currentPage = binding.emergencies.currentItem
            // Previous stops at page 0, so nothing happens on the first page.
            if (currentPage > 0) {
                binding.emergencies.setCurrentItem(currentPage - 1, true)
            }
        }

        vm.clickOnDisplayNext.observe(lifecycleOwner) {
            // A missing adapter counts as 0 pages, so next does nothing; with 3 pages, next moves
            // from page 1 to page 2 and stops there.
            val pages = binding.emergencies.adapter?.count ?: 0
            val currentPage = binding.emergencies.currentItem
            if (currentPage < (pages - 1)) {
                binding.emergencies.setCurrentItem(currentPage + 1, true)
            }
        }

        vm.clickOnClose.observe(lifecycleOwner) {
            // Close hides every part of the banner with GONE so it takes no space; nothing in this
            // method shows it again.
            binding.pagerIndicator.visibility = View.GONE
            binding.emergencies.visibility = View.GONE
            binding.close.visibility = View.GONE
            binding.next.visibility = View.GONE
            binding.previous.visibility = View.GONE
        }

        binding.emergencies.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                    ) {}

                    override fun onPageSelected(position: Int) {
                        // With more than one notice, the arrows show only where there is a page to
                        // move to: of 3 pages, page 0 shows only next, page 2 only previous and
                        // page 1 both. With zero or one notice both are hidden, and a null list
                        // leaves them as they were.
                        emergencies.value?.let {
                            if (it.isNotEmpty() && it.size > 1) {
                                if (position == 0) {
                                    binding.previous.visibility = View.INVISIBLE
                                    binding.next.visibility = View.VISIBLE
                                } else if (position == it.size - 1) {
                                    binding.previous.visibility = View.VISIBLE
                                    binding.next.visibility = View.INVISIBLE
                                } else {
                                    binding.previous.visibility = View.VISIBLE
                                    binding.next.visibility = View.VISIBLE
                                }
                            } else {
                                binding.previous.visibility = View.INVISIBLE
                                binding.next.visibility = View.INVISIBLE
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                }
        )
    }

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // Together these flags start a new task and clear the old one, so the intent replaces
            // the whole back stack with this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        fun newIntent(context: Context, deeplink: String): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Stores the deep link in the extras that handleDeeplink reads.
            BundleManager().attachDeeplink(deeplink).into(intent)
            return intent
        }

        fun newIntentForIceNowPlayingMovies(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Opens the movies tab on now playing with the ice tab flag set, which handleDeeplink
            // passes on to openMoviesFragment.
            BundleManager().attachDeeplink("nowplaying").attachIceTab(true).into(intent)
            return intent
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A location-picker result sets the app's location type: the current-location label maps
        // to CURRENT_LOCATION, the literal pickedLocation to PICKED_LOCATION, and any other value
        // changes nothing.
        if (requestCode == PickLocationActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Timber.d("TAG_ACF onActivityResult triggered")
            val typeOfLocation = data?.getStringExtra("pickedLocation")
            if (typeOfLocation == getString(R.string.current_location)) {
                (application as OptimusPrime).setTypeLocation(OptimusPrime.CURRENT_LOCATION)
            } else if (typeOfLocation == "pickedLocation") {
                (application as OptimusPrime).setTypeLocation(OptimusPrime.PICKED_LOCATION)
            }
        } else if (requestCode == APP_UPDATE_CODE) {
            // Cancellation and other non-OK codes do nothing; only RESULT_IN_APP_UPDATE_FAILED
            // runs checkUpdate again, scheduled in lifecycleScope so it is tied to this activity's
            // lifecycle.
            if (resultCode != RESULT_OK) {
                when (resultCode) {
                    RESULT_IN_APP_UPDATE_FAILED -> {
                        lifecycleScope.launch {
                            checkUpdate()
                        }
                    }
                }
            } else {
                // RESULT_OK means the user accepted the update; a flexible download then continues
                // and the install listener shows the restart snackbar when it finishes.
                Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_LONG).show()
            }
        } else {
            // Any other request code goes to the superclass.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
