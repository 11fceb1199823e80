/*
 * Declares the app's Room database at schema version 8 with its entity list, exposes one DAO
 * accessor per table group, and opens a single shared instance on first use. get builds the
 * database named prospector once, guarded by a volatile field and a class lock. It also registers
 * seven migrations that Room chains to bring an older on-device schema up to version 8. Each
 * migration runs raw SQL whose resulting tables must match the entity classes, because Room
 * compares the schema after migrating and fails to open the database if they differ. With
 * exportSchema false, no schema file is written at build time.
 */
package com.gardenor.optimusprime.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.gardenor.optimusprime.model.*

@Database(
    entities = [Movie::class, Showtime::class, Theater::class, MovieCrew::class, Crew::class, PhotoGallery::class,
        Showdate::class, MovieTheater::class, LocationHistory::class, AttributeGrouping::class,
        Grouping::class, Attribute::class, Event::class, EventAssociatedMovie::class,
        EventTheater::class, EventType::class, AmountGiftCard::class, GiftCard::class, Emergency::class, Pricing::class,
        ReceiptLine::class, Booking::class, RewardItems::class, RewardOrderItem::class, Favourite::class, TheaterAttribute::class],
    version = 8,
    exportSchema = false
)
/**
 * Registers Converters so Room can store entity field types that SQLite has no column type for.
 */
@TypeConverters(Converters::class)
abstract class MyDatabase : RoomDatabase() {
    // Room generates the body of each abstract accessor, and a DAO obtained here runs its queries
    // against this database instance.
    abstract fun movieDao(): MoviesDao
    abstract fun bookingDao(): BookingDao
    abstract fun theaterDao(): TheaterDao
    abstract fun showdateDao(): ShowdateDao
    abstract fun crewDao(): CrewDao
    abstract fun movieCrewDao(): MovieCrewDao
    abstract fun photoGalleryDao(): PhotoGalleryDao
    abstract fun showtimeDao(): ShowtimeDao
    abstract fun movieAssociatedDao(): MovieAssociatedDao
    abstract fun attributeDao(): AttributeDao
    abstract fun groupingDao(): GroupingDao
    abstract fun attributeGroupingDao(): AttributeGroupingDao
    abstract fun theaterWithMoviesDao(): TheaterWithMoviesDao
    abstract fun locationHistoryDao(): LocationHistoryDao
    abstract fun theaterAttributeDao(): TheaterAttributeDao
    abstract fun eventDao(): EventDao
    abstract fun eventTheaterDao(): EventTheaterDao
    abstract fun eventTypesDao(): EventTypesDao
    abstract fun receiptLineDao(): ReceiptLineDao
    abstract fun pricingDao(): PricingDao
    abstract fun giftCardsDao(): GiftCardsDao
    abstract fun balanceGiftCardDao(): BalanceGiftCardDao
    abstract fun emergenciesDao(): EmergencyDao
    abstract fun favouriteDao(): FavouriteDao
    abstract fun rewardDao(): RewardsDao
    abstract fun rewardOrdersDao(): RewardOrdersDao


    companion object {
        /**
         * Volatile makes the building thread's write visible to threads that read INSTANCE without
         * taking the lock.
         */
        @Volatile
        private var INSTANCE: MyDatabase? = null

        /**
         * Double-checked locking: once the database exists, the first read returns it without
         * locking. If two threads arrive while it is null, one builds inside the lock and the
         * other then finds INSTANCE set at the inner check and returns that same object.
         */
        fun get(context: Context): MyDatabase =
            INSTANCE ?: synchronized(MyDatabase::class.java) {
                // Room applies the registered migrations in sequence from the stored version. A
                // device at version 3 runs 3→4, 4→5, 5→6, 6→7 and 7→8 in order. Without a
                // destructive fallback, a stored version with no path to 8 makes opening the
                // database throw.
                INSTANCE ?: Room
                    .databaseBuilder(context, MyDatabase::class.java, "prospector")
                    .addMigrations(
                        MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8
                    )
                    .build()
                    .also {
                        // Assigned while the lock is still held, so every later call returns this
                        // instance.
                        INSTANCE = it
                    }
            }

        // version 7 to 8
        val MIGRATION_7_8 = object : Migration(7, 8) {
            // Adds three columns to rewards and creates rewardOrders. SQLite requires a non-null
            // default when ALTER TABLE adds a NOT NULL column, so existing rewards get an empty
            // rewardUrl and 0 for both flags.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `rewards` ADD COLUMN `rewardUrl` TEXT NOT NULL default \"\" ")
                database.execSQL("ALTER TABLE `rewards` ADD COLUMN `isDisplayedInProgressBar` INTEGER NOT NULL default 0 ")
                database.execSQL("ALTER TABLE `rewards` ADD COLUMN `outOfStock` INTEGER NOT NULL default 0 ")
                // IF NOT EXISTS makes this statement a no-op when rewardOrders is already present.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `rewardOrders` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`date` TEXT NOT NULL, " +
                            "`details` TEXT NOT NULL, " +
                            "`currency` TEXT NOT NULL, " +
                            "`value` REAL NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
            }
        }

        // version 6 to 7
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column stays nullable, but existing theater rows are filled with an empty
                // string rather than null.
                database.execSQL("ALTER TABLE `theater` ADD COLUMN `boxofficeId` TEXT default \"\" ")
            }
        }

        // version 5 to 6
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing booking rows receive an empty string in the new nullable column, the
                // same pattern as boxofficeId.
                database.execSQL("ALTER TABLE `booking` ADD COLUMN `externalOrderId` TEXT default \"\" ")
            }
        }

        // version 4 to 5
        val MIGRATION_4_5 = object : Migration(4, 5) {
            // Extends gift cards, creates rewards and rebuilds booking. The rebuild keeps only the
            // columns named in new_booking, so any other booking column is discarded.
            override fun migrate(database: SupportSQLiteDatabase) {

                // Both new gift_card columns are nullable with no default, so existing cards read
                // null for them.
                database.execSQL(
                    "ALTER TABLE `gift_card` ADD COLUMN `redemptionsRemaining` TEXT"
                )
                database.execSQL(
                    "ALTER TABLE `gift_card` ADD COLUMN `totalRedemptions` INTEGER"
                )

                // Rewards are keyed by displayName, so at most one reward per display name can be
                // stored.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `rewards` (" +
                            "`pointsCost` REAL NOT NULL, " +
                            "`displayName` TEXT NOT NULL, " +
                            "`imageUrl` TEXT NOT NULL, " +
                            "`entitlement` TEXT, " +
                            "`priority` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`displayName`))"
                )

                // SQLite's ALTER TABLE cannot change an existing column's constraints, so booking
                // is rebuilt: create the new shape, copy the rows, drop the old table, then rename
                // the copy. bookingReference becomes a NOT NULL primary key.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_booking` (" +
                            "`bookingReference` TEXT NOT NULL, " +
                            "`clientEmail` TEXT, " +
                            "`clientName` TEXT, " +
                            "`movieExhibitor` TEXT, " +
                            "`theaterName` TEXT, " +
                            "`movieTitle` TEXT, " +
                            "`moviePoster` TEXT, " +
                            "`movieCertification` TEXT, " +
                            "`screenName` TEXT, " +
                            "`showtimeDate` TEXT, " +
                            "`bookingCurrency` TEXT, " +
                            "`bookingTotalPrice` INTEGER, " +
                            "`bookingTaxPrice` INTEGER, " +
                            "`seats` TEXT, " +
                            "`cancellationUrl` TEXT, " +
                            "`listSummaryPayments` TEXT, " +
                            "`barcodes` TEXT, PRIMARY KEY (`bookingReference`))"
                )
                // Copies each booking row column by column. A row with a null bookingReference, or
                // two rows sharing one, would violate the new primary key and abort the migration.
                database.execSQL(
                    "INSERT INTO new_booking (bookingReference, clientEmail, clientName, movieExhibitor, theaterName, movieTitle, " +
                            "moviePoster, movieCertification, screenName, showtimeDate, bookingCurrency, bookingTotalPrice, bookingTaxPrice, " +
                            "seats, cancellationUrl, listSummaryPayments, barcodes) SELECT bookingReference, clientEmail, clientName, " +
                            "movieExhibitor, theaterName, movieTitle, moviePoster, movieCertification, screenName, showtimeDate, bookingCurrency, " +
                            "bookingTotalPrice, bookingTaxPrice, seats, cancellationUrl, listSummaryPayments, barcodes FROM `booking`"

                )
                // Dropped only after the copy so no rows are lost, and the rename then gives the
                // rebuilt table the name booking.
                database.execSQL("DROP TABLE `booking`")
                database.execSQL("ALTER TABLE `new_booking` RENAME TO `booking`")
            }
        }

        // version 3 to 4
        val MIGRATION_3_4 = object : Migration(3, 4) {
            // Adds gift card storage and new columns across several existing tables.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `gift_card` (" +
                            "`number` TEXT NOT NULL, " +
                            "`id` INTEGER NOT NULL, " +
                            "`type` TEXT, `title` TEXT, " +
                            "PRIMARY KEY(`number`))"
                )
                // One amount row per card: cardNumber is both the primary key and a foreign key to
                // gift_card.number, declared to cascade a gift card's deletion to its amount row.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `amountGiftCard` (" +
                            "`cardNumber` TEXT NOT NULL, " +
                            "`amount` INTEGER, " +
                            "`fraction` INTEGER, " +
                            "`currency` TEXT, " +
                            "PRIMARY KEY(`cardNumber`), " +
                            "FOREIGN KEY(`cardNumber`) REFERENCES `gift_card`(`number`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                // These ADD COLUMN statements have no default, so existing rows read null in the
                // new columns.
                database.execSQL("ALTER TABLE `movie` ADD COLUMN premium INTEGER")
                database.execSQL("ALTER TABLE `movie` ADD COLUMN warning TEXT")
                database.execSQL("ALTER TABLE `movie` ADD COLUMN sharingLink TEXT")
                // hasSeatMap is NOT NULL, so it needs DEFAULT 0, which every existing showtime row
                // receives.
                database.execSQL("ALTER TABLE `showtime` ADD COLUMN hasSeatMap INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE `attribute` ADD COLUMN attributeTypeDescription TEXT")
                database.execSQL("ALTER TABLE `theater` ADD COLUMN premium INTEGER")
                database.execSQL("ALTER TABLE `booking` ADD COLUMN cancellationUrl TEXT")
                database.execSQL("ALTER TABLE `booking` ADD COLUMN barcodes TEXT")
                database.execSQL("ALTER TABLE `booking` ADD COLUMN listSummaryPayments TEXT")
                database.execSQL("ALTER TABLE `attribute` ADD COLUMN priority INTEGER")
                database.execSQL("ALTER TABLE `event` ADD COLUMN sortOrder INTEGER")
                // Room includes indices in its schema check, so this index name and column must
                // match the entity's declared index.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_amountGiftCard_cardNumber` ON `amountGiftCard` (`cardNumber`)"
                )
            }
        }

        // version 2 to 3
        val MIGRATION_2_3 = object : Migration(2, 3) {
            // Adds the emergency table and the per-day showdate table.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `emergency` (" +
                            "`id` TEXT NOT NULL, " +
                            "`title` TEXT," +
                            " `description` TEXT," +
                            " PRIMARY KEY(`id`))"
                )
                // A showdate is unique per movie, theater and day, and must point at an existing
                // movietheater pair through the composite foreign key. With NO ACTION, deleting a
                // referenced pair is rejected rather than cascaded while foreign keys are
                // enforced.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `showdate` (" +
                            "`day` TEXT NOT NULL, " +
                            "`movieId` TEXT NOT NULL, " +
                            "`theaterId` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`movieId`, `theaterId`, `day`), " +
                            "FOREIGN KEY(`movieId`, `theaterId`) REFERENCES `movietheater`(`movieId`, `theaterId`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                )
                // Indexes the foreign key columns so that checks on movietheater changes and
                // lookups by pair do not scan the whole table.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_showdate_movieId_theaterId` ON `showdate` (`movieId`, `theaterId`)"
                )
            }
        }

        val MIGRATION_1_2 = object : Migration(1, 2) {
            // Drops showtimeAttribute, movie, showtime and theater and recreates three of them in
            // the new layout, so rows in those tables are lost rather than converted; every other
            // table here is created fresh.
            override fun migrate(database: SupportSQLiteDatabase) {

                // Dropping must come first, because the CREATE TABLE IF NOT EXISTS statements
                // below would otherwise leave the old layouts in place.
                database.execSQL("DROP TABLE `showtimeAttribute`")
                database.execSQL("DROP TABLE `movie`")
                database.execSQL("DROP TABLE `showtime`")
                database.execSQL("DROP TABLE `theater`")

                // Theater ids are integers, matching the INTEGER theaterId columns in showtime,
                // grouping, pricing and eventtheater.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `theater` (" +
                            "`name` TEXT, " +
                            "`url` TEXT, " +
                            "`pricingUrl` TEXT, " +
                            "`address1` TEXT, " +
                            "`address2` TEXT, " +
                            "`zipcode` TEXT, " +
                            "`city` TEXT, " +
                            "`state` TEXT, " +
                            "`latitude` REAL, " +
                            "`longitude` REAL, " +
                            "`phone` TEXT, " +
                            "`email` TEXT, " +
                            "`image` TEXT, " +
                            "`description` TEXT, " +
                            "`id` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )

                // Movie ids are text, matching the TEXT movieId columns elsewhere and the String
                // ids bound by MoviesDao.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `movie` (" +
                            "`title` TEXT, " +
                            "`releaseDate` TEXT, " +
                            "`synospsis` TEXT, " +
                            "`shortSynopsis` TEXT, " +
                            "`trailer` TEXT, " +
                            "`certification` TEXT, " +
                            "`duration` TEXT, " +
                            "`stillPicture` TEXT, " +
                            "`posterPicture` TEXT, " +
                            "`pressRating` REAL, " +
                            "`userRating` REAL, " +
                            "`isInNowPlaying` INTEGER, " +
                            "`isInComingSoon` INTEGER, " +
                            "`nextProgrammationDay` TEXT, " +
                            "`sortOrder` INTEGER, " +
                            "`id` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )

                // Each showtime must reference an existing movietheater pair, and both groupingId
                // and bookingUrl are required.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `showtime` (" +
                            "`id` TEXT NOT NULL, " +
                            "`day` TEXT, " +
                            "`startDateTime` TEXT, " +
                            "`isSoldOut` INTEGER, " +
                            "`isBookable` INTEGER, " +
                            "`movieId` TEXT NOT NULL, " +
                            "`theaterId` INTEGER NOT NULL, " +
                            "`groupingId` TEXT NOT NULL, " +
                            "`bookingUrl` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`), " +
                            "FOREIGN KEY(`movieId`, `theaterId`) REFERENCES `movietheater`(`movieId`, `theaterId`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                )
                // Covers showtime's (movieId, theaterId) foreign key columns.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_showtime_movieId_theaterId` ON `showtime` (`movieId`, `theaterId`)"
                )

                // Location history holds at most one row per placeId.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `locationhistory` (" +
                            "`placeId` TEXT NOT NULL, " +
                            "`latitude` REAL NOT NULL, " +
                            "`longitude` REAL NOT NULL, " +
                            "`timestamp` INTEGER NOT NULL, " +
                            "`label` TEXT NOT NULL, " +
                            "PRIMARY KEY(`placeId`))"
                )

                // grouping has no foreign keys; its movieId, theaterId and day are plain columns.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `grouping` (" +
                            "`id` TEXT NOT NULL, " +
                            "`movieId` TEXT NOT NULL, " +
                            "`theaterId` INTEGER NOT NULL, " +
                            "`day` TEXT NOT NULL, " +
                            "`priority` INTEGER NOT NULL, " +
                            "`groupLabel` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
                // Join table between attribute and grouping in which each attribute-grouping pair
                // appears once.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `attributeGrouping` (" +
                            "`attributeId` TEXT NOT NULL, " +
                            "`groupingId` TEXT NOT NULL, " +
                            "PRIMARY KEY(`attributeId`, `groupingId`), " +
                            "FOREIGN KEY(`attributeId`) REFERENCES `attribute`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                            "FOREIGN KEY(`groupingId`) REFERENCES `grouping`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_attributeGrouping_attributeId` ON `attributeGrouping` (`attributeId`)"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `event` (" +
                            "`poster` TEXT, " +
                            "`still` TEXT, " +
                            "`description` TEXT, " +
                            "`shortDescription` TEXT, " +
                            "`bookingUrl` TEXT NOT NULL, " +
                            "`id` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`typeId` TEXT NOT NULL, " +
                            "`location` TEXT, " +
                            "`startDate` TEXT, " +
                            "`endDate` TEXT, " +
                            "`isSoldOut` INTEGER, " +
                            "`isBookable` INTEGER, " +
                            "`buttonLabel` TEXT, " +
                            "`dateToStartDisplay` TEXT, " +
                            "`dateToEndDisplay` TEXT, " +
                            "PRIMARY KEY(`id`))"
                )

                // eventmovie and eventtheater use AUTOINCREMENT ids, which SQLite never reuses.
                // Nothing here prevents the same event from being linked more than once.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `eventmovie` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`idEvent` TEXT NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`imageUrl` TEXT NOT NULL)"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `eventtheater` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`theaterId` INTEGER NOT NULL, " +
                            "`eventId` TEXT NOT NULL)"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `eventtype` (" +
                            "`id` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`icon` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
                // pricing stores a theater id without a foreign key, so the database does not tie
                // these rows to theater rows.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `pricing` (" +
                            "`id` TEXT NOT NULL, " +
                            "`theaterId` INTEGER NOT NULL, " +
                            "`name` TEXT, " +
                            "`description` TEXT, " +
                            "`amount` INTEGER, " +
                            "`currency` TEXT, " +
                            "PRIMARY KEY(`id`))"
                )

                // Each of eventtheater's two lookup columns gets its own index.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_eventtheater_theaterId` ON `eventtheater` (`theaterId`)"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_eventtheater_eventId` ON `eventtheater` (`eventId`)"
                )
            }

        }
    }
}
