/*
 * Stores, removes and reads booking rows in a Room SQLite table named booking, mapping each row to
 * and from a Booking object with eighteen columns. Writes go through three statement adapters and
 * one shared delete-all statement, and each write runs in its own transaction on the calling
 * thread. Reads come in three styles: blocking one-shot calls, suspending calls that hand a
 * Callable to CoroutinesRoom, and LiveData that the invalidation tracker re-queries whenever the
 * booking table changes. Every read decodes rows the same way, column by column, and rebuilds the
 * payment and barcode lists from stored text with one shared converter instance.
 */
package com.gardenor.optimusprime.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardenor.optimusprime.model.Barcode;
import com.gardenor.optimusprime.model.Booking;
import com.gardenor.optimusprime.model.SummaryPayments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * BookingDao backed by a single RoomDatabase; each method opens its own cursor or transaction on
 * that database, and the annotation silences unchecked and deprecation warnings for the whole
 * class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl implements BookingDao {
  // The database that every statement, transaction and invalidation tracker in this class belongs
  // to; the constructor builds each adapter below against this same instance.
  private final RoomDatabase __db;

  // Writes whole Booking rows with INSERT OR REPLACE, so inserting a booking that conflicts with a
  // stored row replaces that row instead of failing; all three insert overloads share this one
  // adapter.
  private final EntityInsertionAdapter<Booking> __insertionAdapterOfBooking;

  // Deletes by bookingReference alone and ignores every other field of the passed Booking, so a
  // stale copy that carries the right reference still removes the current row.
  private final EntityDeletionOrUpdateAdapter<Booking> __deletionAdapterOfBooking;

  // Rewrites all eighteen columns of the row whose bookingReference matches; unlike the insert
  // adapter it never adds a row, so updating a reference that is not stored changes nothing.
  private final EntityDeletionOrUpdateAdapter<Booking> __updateAdapterOfBooking;

  // Holds the parameterless delete-all statement; clear() acquires it and releases it again, so
  // repeated clears reuse one statement object.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Turns the payment list and the barcode list into strings for columns 17 and 18 on every write,
  // and back into lists on every read; all adapters and queries here share this one instance.
  private final Converters __converters = new Converters();

  // Builds every write adapter once, up front, against the given database; no SQL runs here,
  // because each adapter only defines its statement text and how to bind a Booking into it.
  public BookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter used by the insert overloads; it pairs the statement text below with the
    // bind() that fills it.
    this.__insertionAdapterOfBooking = new EntityInsertionAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow the column list, so position 1 is bookingReference and
        // position 18 is barcodes; bind() must use the same numbering, and adding a column means
        // changing both this list and every bind and read.
        return "INSERT OR REPLACE INTO `booking` (`bookingReference`,`externalOrderId`,`clientEmail`,`clientName`,`movieExhibitor`,`theaterName`,`movieTitle`,`moviePoster`,`movieCertification`,`screenName`,`showtimeDate`,`bookingCurrency`,`bookingTotalPrice`,`bookingTaxPrice`,`seats`,`cancellationUrl`,`listSummaryPayments`,`barcodes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Booking into the eighteen placeholders; each nullable getter is checked first,
      // so a Java null is written as SQL NULL instead of being passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        // bookingReference is the value that delete and update match on; if a row is stored with
        // it as NULL, neither of those can match that row later, because SQL equality with NULL is
        // never true.
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
        if (value.getExternalOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalOrderId());
        }
        if (value.getClientEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientEmail());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientName());
        }
        if (value.getMovieExhibitor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMovieExhibitor());
        }
        if (value.getTheaterName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTheaterName());
        }
        if (value.getMovieTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMovieTitle());
        }
        if (value.getMoviePoster() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMoviePoster());
        }
        if (value.getMovieCertification() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMovieCertification());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScreenName());
        }
        if (value.getShowtimeDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShowtimeDate());
        }
        if (value.getBookingCurrency() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBookingCurrency());
        }
        // Total and tax are Integer in Booking and widened to long for bindLong; the reads narrow
        // them back with getInt, so a value written here comes back as the same int.
        if (value.getBookingTotalPrice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBookingTotalPrice());
        }
        if (value.getBookingTaxPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBookingTaxPrice());
        }
        if (value.getSeats() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSeats());
        }
        if (value.getCancellationUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCancellationUrl());
        }
        // The converter decides the text form of the payment list; if it returns null, column 17
        // is stored as NULL, and that NULL is passed back into jsonToPayments on the next read.
        final String _tmp = __converters.paymentsToJson(value.getListSummaryPayments());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        // Barcodes get the same treatment in column 18; the two converter calls are independent,
        // so one list can be stored as NULL while the other is not.
        final String _tmp_1 = __converters.barcodesToJson(value.getBarcodes());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
      }
    };
    // Removal adapter; only the key is bound, so the object passed to delete() needs nothing but
    // its bookingReference.
    this.__deletionAdapterOfBooking = new EntityDeletionOrUpdateAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // Matching on the key alone removes every row with that reference, which is at most one
        // when references are unique, and none when the reference is not stored.
        return "DELETE FROM `booking` WHERE `bookingReference` = ?";
      }

      // Binds only position 1, the single placeholder in the DELETE.
      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        // A null reference binds NULL, and bookingReference = NULL is never true in SQL, so
        // deleting a Booking with no reference removes nothing and raises no error.
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
      }
    };
    // Update adapter; its SET list follows the insert column order and adds one extra placeholder
    // for the WHERE key.
    this.__updateAdapterOfBooking = new EntityDeletionOrUpdateAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // Nineteen placeholders: 1 to 18 carry the new column values and 19 selects the row; OR
        // ABORT makes a constraint violation abort this statement and throw, which leaves the
        // surrounding transaction in update() uncommitted.
        return "UPDATE OR ABORT `booking` SET `bookingReference` = ?,`externalOrderId` = ?,`clientEmail` = ?,`clientName` = ?,`movieExhibitor` = ?,`theaterName` = ?,`movieTitle` = ?,`moviePoster` = ?,`movieCertification` = ?,`screenName` = ?,`showtimeDate` = ?,`bookingCurrency` = ?,`bookingTotalPrice` = ?,`bookingTaxPrice` = ?,`seats` = ?,`cancellationUrl` = ?,`listSummaryPayments` = ?,`barcodes` = ? WHERE `bookingReference` = ?";
      }

      // Fills nineteen positions, one more than the insert bind, in the same order as the
      // statement text.
      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        // Positions 1 to 18 repeat the insert binding exactly, including the null checks and both
        // converter calls.
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
        if (value.getExternalOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExternalOrderId());
        }
        if (value.getClientEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientEmail());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientName());
        }
        if (value.getMovieExhibitor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMovieExhibitor());
        }
        if (value.getTheaterName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTheaterName());
        }
        if (value.getMovieTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMovieTitle());
        }
        if (value.getMoviePoster() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMoviePoster());
        }
        if (value.getMovieCertification() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMovieCertification());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScreenName());
        }
        if (value.getShowtimeDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShowtimeDate());
        }
        if (value.getBookingCurrency() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBookingCurrency());
        }
        if (value.getBookingTotalPrice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBookingTotalPrice());
        }
        if (value.getBookingTaxPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBookingTaxPrice());
        }
        if (value.getSeats() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSeats());
        }
        if (value.getCancellationUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCancellationUrl());
        }
        // The converters run again on every update, so the stored payment and barcode text is
        // rewritten even when the lists did not change.
        final String _tmp = __converters.paymentsToJson(value.getListSummaryPayments());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final String _tmp_1 = __converters.barcodesToJson(value.getBarcodes());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        // Position 19 takes the same bookingReference as position 1, so the row is found by the
        // object's current reference and the key itself never changes through update(); a Booking
        // with reference "A" can only rewrite the row keyed "A".
        if (value.getBookingReference() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBookingReference());
        }
      }
    };
    // Shared delete-all statement, used only by clear().
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no parameters, so every row in booking is removed.
        final String _query = "DELETE FROM booking";
        return _query;
      }
    };
  }

  // Inserts one booking; because of INSERT OR REPLACE, a conflicting stored row is overwritten
  // rather than rejected.
  @Override
  public void insert(final Booking obj) {
    // Throws if the calling thread is inside a suspending Room transaction, where a blocking call
    // like this one must not run.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, then end: endTransaction commits only if setTransactionSuccessful
    // was reached, so an exception from the adapter skips that call and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBooking.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form: every given booking is written in one transaction, so if any row throws, none of
  // them are kept; an empty array commits an empty transaction.
  @Override
  public void insert(final Booking... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBooking.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form with the same all-or-nothing rule; two elements that share a key are written in list
  // order, so the later one is the row left stored.
  @Override
  public void insert(final List<? extends Booking> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBooking.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row keyed by obj's bookingReference inside a transaction; handle() returns the
  // affected count, but it is discarded here, so deleting a missing row looks the same as deleting
  // a present one.
  @Override
  public void delete(final Booking obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBooking.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has obj's bookingReference; a booking that is not stored yet is
  // not added, and the discarded count hides whether anything matched.
  @Override
  public void update(final Booking obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure raised by UPDATE OR ABORT propagates out of handle() and skips
      // setTransactionSuccessful, so nothing is committed.
      __updateAdapterOfBooking.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the booking table with one statement in one transaction.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released last in finally, after
    // endTransaction, so it goes back to its shared slot whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were deleted, which clear() does not return;
      // clearing an empty table succeeds with zero.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Suspending read of every booking; the work runs in the Callable handed to CoroutinesRoom, and
  // the Object return is the coroutine result or the suspension marker, as with any Kotlin suspend
  // function seen from Java.
  @Override
  public Object getTickets(Continuation<? super List<Booking>> continuation) {
    // showtimeDate is bound and read as a string, so ORDER BY compares text, not time: "10" sorts
    // below "9" because '1' is below '9'. DESC follows chronology only when every stored date has
    // a fixed-width, most-significant-first form.
    final String _sql = "SELECT * FROM booking ORDER BY showtimeDate DESC";
    // No bind arguments; the statement is released in the Callable's finally once its single read
    // finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is created up front and passed to CoroutinesRoom.execute together with the
    // Callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction; execute runs the Callable for the
    // suspending caller and resumes the continuation with its list or its exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Booking>>() {
      @Override
      public List<Booking> call() throws Exception {
        // The cursor is read in place, row by row, and closed in finally together with the
        // statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row;
          // getColumnIndexOrThrow throws if the result lacks any of the eighteen names, so
          // renaming a column means changing these strings too.
          final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
          final int _cursorIndexOfExternalOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalOrderId");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfMovieExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "movieExhibitor");
          final int _cursorIndexOfTheaterName = CursorUtil.getColumnIndexOrThrow(_cursor, "theaterName");
          final int _cursorIndexOfMovieTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "movieTitle");
          final int _cursorIndexOfMoviePoster = CursorUtil.getColumnIndexOrThrow(_cursor, "moviePoster");
          final int _cursorIndexOfMovieCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "movieCertification");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfShowtimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showtimeDate");
          final int _cursorIndexOfBookingCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCurrency");
          final int _cursorIndexOfBookingTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTotalPrice");
          final int _cursorIndexOfBookingTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTaxPrice");
          final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
          final int _cursorIndexOfCancellationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationUrl");
          final int _cursorIndexOfListSummaryPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "listSummaryPayments");
          final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
          // Sized to the row count up front so the list does not grow inside the loop; a table
          // with no rows gives an empty list, never null.
          final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last.
          while(_cursor.moveToNext()) {
            final Booking _item;
            final String _tmpBookingReference;
            // Each column is tested with isNull before it is read; this matters most for the two
            // Integer prices below, where getInt on a NULL column would give 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfBookingReference)) {
              _tmpBookingReference = null;
            } else {
              _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
            }
            final String _tmpExternalOrderId;
            if (_cursor.isNull(_cursorIndexOfExternalOrderId)) {
              _tmpExternalOrderId = null;
            } else {
              _tmpExternalOrderId = _cursor.getString(_cursorIndexOfExternalOrderId);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpMovieExhibitor;
            if (_cursor.isNull(_cursorIndexOfMovieExhibitor)) {
              _tmpMovieExhibitor = null;
            } else {
              _tmpMovieExhibitor = _cursor.getString(_cursorIndexOfMovieExhibitor);
            }
            final String _tmpTheaterName;
            if (_cursor.isNull(_cursorIndexOfTheaterName)) {
              _tmpTheaterName = null;
            } else {
              _tmpTheaterName = _cursor.getString(_cursorIndexOfTheaterName);
            }
            final String _tmpMovieTitle;
            if (_cursor.isNull(_cursorIndexOfMovieTitle)) {
              _tmpMovieTitle = null;
            } else {
              _tmpMovieTitle = _cursor.getString(_cursorIndexOfMovieTitle);
            }
            final String _tmpMoviePoster;
            if (_cursor.isNull(_cursorIndexOfMoviePoster)) {
              _tmpMoviePoster = null;
            } else {
              _tmpMoviePoster = _cursor.getString(_cursorIndexOfMoviePoster);
            }
            final String _tmpMovieCertification;
            if (_cursor.isNull(_cursorIndexOfMovieCertification)) {
              _tmpMovieCertification = null;
            } else {
              _tmpMovieCertification = _cursor.getString(_cursorIndexOfMovieCertification);
            }
            final String _tmpScreenName;
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpShowtimeDate;
            if (_cursor.isNull(_cursorIndexOfShowtimeDate)) {
              _tmpShowtimeDate = null;
            } else {
              _tmpShowtimeDate = _cursor.getString(_cursorIndexOfShowtimeDate);
            }
            final String _tmpBookingCurrency;
            if (_cursor.isNull(_cursorIndexOfBookingCurrency)) {
              _tmpBookingCurrency = null;
            } else {
              _tmpBookingCurrency = _cursor.getString(_cursorIndexOfBookingCurrency);
            }
            // A NULL price stays null in the Booking, so callers can tell a missing price apart
            // from a price of 0.
            final Integer _tmpBookingTotalPrice;
            if (_cursor.isNull(_cursorIndexOfBookingTotalPrice)) {
              _tmpBookingTotalPrice = null;
            } else {
              _tmpBookingTotalPrice = _cursor.getInt(_cursorIndexOfBookingTotalPrice);
            }
            final Integer _tmpBookingTaxPrice;
            if (_cursor.isNull(_cursorIndexOfBookingTaxPrice)) {
              _tmpBookingTaxPrice = null;
            } else {
              _tmpBookingTaxPrice = _cursor.getInt(_cursorIndexOfBookingTaxPrice);
            }
            final String _tmpSeats;
            if (_cursor.isNull(_cursorIndexOfSeats)) {
              _tmpSeats = null;
            } else {
              _tmpSeats = _cursor.getString(_cursorIndexOfSeats);
            }
            final String _tmpCancellationUrl;
            if (_cursor.isNull(_cursorIndexOfCancellationUrl)) {
              _tmpCancellationUrl = null;
            } else {
              _tmpCancellationUrl = _cursor.getString(_cursorIndexOfCancellationUrl);
            }
            // The payment list is first read as raw text, with a NULL column becoming null, and
            // only then decoded by the converter.
            final List<SummaryPayments> _tmpListSummaryPayments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListSummaryPayments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListSummaryPayments);
            }
            // A NULL column reaches jsonToPayments as null, and whatever it returns for that input
            // is what the Booking receives; an exception thrown there leaves call() through
            // finally, so the cursor and statement are still released.
            _tmpListSummaryPayments = __converters.jsonToPayments(_tmp);
            final List<Barcode> _tmpBarcodes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBarcodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBarcodes);
            }
            // Barcodes are decoded the same way, independently of the payments.
            _tmpBarcodes = __converters.jsonToBarcodes(_tmp_1);
            // Arguments are positional and must follow the Booking constructor's parameter order;
            // swapping two String columns would still compile and would put values into the wrong
            // fields.
            _item = new Booking(_tmpBookingReference,_tmpExternalOrderId,_tmpClientEmail,_tmpClientName,_tmpMovieExhibitor,_tmpTheaterName,_tmpMovieTitle,_tmpMoviePoster,_tmpMovieCertification,_tmpScreenName,_tmpShowtimeDate,_tmpBookingCurrency,_tmpBookingTotalPrice,_tmpBookingTaxPrice,_tmpSeats,_tmpCancellationUrl,_tmpListSummaryPayments,_tmpBarcodes);
            _result.add(_item);
          }
          // Bookings appear in the order the ORDER BY produced, greatest showtimeDate string
          // first.
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally happens on success, on
          // exception and on an empty result alike; the statement serves only this one read, so it
          // can go back to Room's pool here.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking read of the bookings whose showtimeDate string sorts after the given string, run
  // directly on the calling thread.
  @Override
  public List<Booking> getFutureTicketsService(final String date) {
    // The comparison is textual: with date "5", a stored "10" is left out because '1' is below
    // '5', while "6" is kept; a null date binds NULL, and showtimeDate > NULL is never true, so
    // the result is empty.
    final String _sql = "SELECT * FROM booking WHERE showtimeDate > ? ORDER BY showtimeDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameters are numbered from 1, and this query has only the one.
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Checked after binding and before the query, so a call from inside a suspending transaction
    // throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously, and the cursor is consumed completely before the method
    // returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-based index lookup as in getTickets, so both reads fail in the same way if a
      // column is missing.
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
      final int _cursorIndexOfExternalOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalOrderId");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfMovieExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "movieExhibitor");
      final int _cursorIndexOfTheaterName = CursorUtil.getColumnIndexOrThrow(_cursor, "theaterName");
      final int _cursorIndexOfMovieTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "movieTitle");
      final int _cursorIndexOfMoviePoster = CursorUtil.getColumnIndexOrThrow(_cursor, "moviePoster");
      final int _cursorIndexOfMovieCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "movieCertification");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfShowtimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showtimeDate");
      final int _cursorIndexOfBookingCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCurrency");
      final int _cursorIndexOfBookingTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTotalPrice");
      final int _cursorIndexOfBookingTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTaxPrice");
      final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
      final int _cursorIndexOfCancellationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationUrl");
      final int _cursorIndexOfListSummaryPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "listSummaryPayments");
      final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
      // Sized from getCount; when nothing sorts after the date, the result is an empty list.
      final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Booking _item;
        final String _tmpBookingReference;
        if (_cursor.isNull(_cursorIndexOfBookingReference)) {
          _tmpBookingReference = null;
        } else {
          _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        }
        final String _tmpExternalOrderId;
        if (_cursor.isNull(_cursorIndexOfExternalOrderId)) {
          _tmpExternalOrderId = null;
        } else {
          _tmpExternalOrderId = _cursor.getString(_cursorIndexOfExternalOrderId);
        }
        final String _tmpClientEmail;
        if (_cursor.isNull(_cursorIndexOfClientEmail)) {
          _tmpClientEmail = null;
        } else {
          _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
        }
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        final String _tmpMovieExhibitor;
        if (_cursor.isNull(_cursorIndexOfMovieExhibitor)) {
          _tmpMovieExhibitor = null;
        } else {
          _tmpMovieExhibitor = _cursor.getString(_cursorIndexOfMovieExhibitor);
        }
        final String _tmpTheaterName;
        if (_cursor.isNull(_cursorIndexOfTheaterName)) {
          _tmpTheaterName = null;
        } else {
          _tmpTheaterName = _cursor.getString(_cursorIndexOfTheaterName);
        }
        final String _tmpMovieTitle;
        if (_cursor.isNull(_cursorIndexOfMovieTitle)) {
          _tmpMovieTitle = null;
        } else {
          _tmpMovieTitle = _cursor.getString(_cursorIndexOfMovieTitle);
        }
        final String _tmpMoviePoster;
        if (_cursor.isNull(_cursorIndexOfMoviePoster)) {
          _tmpMoviePoster = null;
        } else {
          _tmpMoviePoster = _cursor.getString(_cursorIndexOfMoviePoster);
        }
        final String _tmpMovieCertification;
        if (_cursor.isNull(_cursorIndexOfMovieCertification)) {
          _tmpMovieCertification = null;
        } else {
          _tmpMovieCertification = _cursor.getString(_cursorIndexOfMovieCertification);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpShowtimeDate;
        if (_cursor.isNull(_cursorIndexOfShowtimeDate)) {
          _tmpShowtimeDate = null;
        } else {
          _tmpShowtimeDate = _cursor.getString(_cursorIndexOfShowtimeDate);
        }
        final String _tmpBookingCurrency;
        if (_cursor.isNull(_cursorIndexOfBookingCurrency)) {
          _tmpBookingCurrency = null;
        } else {
          _tmpBookingCurrency = _cursor.getString(_cursorIndexOfBookingCurrency);
        }
        // Prices come back as Integer, with null for a NULL column, mirroring how insert bound
        // them.
        final Integer _tmpBookingTotalPrice;
        if (_cursor.isNull(_cursorIndexOfBookingTotalPrice)) {
          _tmpBookingTotalPrice = null;
        } else {
          _tmpBookingTotalPrice = _cursor.getInt(_cursorIndexOfBookingTotalPrice);
        }
        final Integer _tmpBookingTaxPrice;
        if (_cursor.isNull(_cursorIndexOfBookingTaxPrice)) {
          _tmpBookingTaxPrice = null;
        } else {
          _tmpBookingTaxPrice = _cursor.getInt(_cursorIndexOfBookingTaxPrice);
        }
        final String _tmpSeats;
        if (_cursor.isNull(_cursorIndexOfSeats)) {
          _tmpSeats = null;
        } else {
          _tmpSeats = _cursor.getString(_cursorIndexOfSeats);
        }
        final String _tmpCancellationUrl;
        if (_cursor.isNull(_cursorIndexOfCancellationUrl)) {
          _tmpCancellationUrl = null;
        } else {
          _tmpCancellationUrl = _cursor.getString(_cursorIndexOfCancellationUrl);
        }
        final List<SummaryPayments> _tmpListSummaryPayments;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListSummaryPayments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListSummaryPayments);
        }
        // Decoding happens per row, so a read of many bookings calls jsonToPayments and
        // jsonToBarcodes once each for every row.
        _tmpListSummaryPayments = __converters.jsonToPayments(_tmp);
        final List<Barcode> _tmpBarcodes;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBarcodes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBarcodes);
        }
        _tmpBarcodes = __converters.jsonToBarcodes(_tmp_1);
        // Each row becomes a new Booking and nothing is cached, so two calls return distinct
        // objects for the same row.
        _item = new Booking(_tmpBookingReference,_tmpExternalOrderId,_tmpClientEmail,_tmpClientName,_tmpMovieExhibitor,_tmpTheaterName,_tmpMovieTitle,_tmpMoviePoster,_tmpMovieCertification,_tmpScreenName,_tmpShowtimeDate,_tmpBookingCurrency,_tmpBookingTotalPrice,_tmpBookingTaxPrice,_tmpSeats,_tmpCancellationUrl,_tmpListSummaryPayments,_tmpBarcodes);
        _result.add(_item);
      }
      // Newest showtime string first, as the ORDER BY sets.
      return _result;
    } finally {
      // Unlike the LiveData reads below, this one-shot read releases its statement as soon as the
      // cursor is done.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of the future-tickets query; the LiveData re-runs the query whenever the
  // booking table changes while it is observed.
  @Override
  public LiveData<List<Booking>> getLiveFutureTickets(final String date) {
    // Same SQL and the same textual comparison rules as getFutureTicketsService.
    final String _sql = "SELECT * FROM booking WHERE showtimeDate > ? ORDER BY showtimeDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The date is bound once, here, and every later re-run reuses it, so the cut-off does not move
    // as time passes; a different cut-off needs a new call.
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The table list names what to watch, so any insert, update, delete or clear on booking
    // triggers a fresh call(); false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking"}, false, new Callable<List<Booking>>() {
      @Override
      public List<Booking> call() throws Exception {
        // Runs on every invalidation, each time against the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
          final int _cursorIndexOfExternalOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalOrderId");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfMovieExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "movieExhibitor");
          final int _cursorIndexOfTheaterName = CursorUtil.getColumnIndexOrThrow(_cursor, "theaterName");
          final int _cursorIndexOfMovieTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "movieTitle");
          final int _cursorIndexOfMoviePoster = CursorUtil.getColumnIndexOrThrow(_cursor, "moviePoster");
          final int _cursorIndexOfMovieCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "movieCertification");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfShowtimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showtimeDate");
          final int _cursorIndexOfBookingCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCurrency");
          final int _cursorIndexOfBookingTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTotalPrice");
          final int _cursorIndexOfBookingTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTaxPrice");
          final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
          final int _cursorIndexOfCancellationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationUrl");
          final int _cursorIndexOfListSummaryPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "listSummaryPayments");
          final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
          // A fresh list is built on each run, so observers receive a new list object after every
          // table change.
          final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Booking _item;
            final String _tmpBookingReference;
            if (_cursor.isNull(_cursorIndexOfBookingReference)) {
              _tmpBookingReference = null;
            } else {
              _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
            }
            final String _tmpExternalOrderId;
            if (_cursor.isNull(_cursorIndexOfExternalOrderId)) {
              _tmpExternalOrderId = null;
            } else {
              _tmpExternalOrderId = _cursor.getString(_cursorIndexOfExternalOrderId);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpMovieExhibitor;
            if (_cursor.isNull(_cursorIndexOfMovieExhibitor)) {
              _tmpMovieExhibitor = null;
            } else {
              _tmpMovieExhibitor = _cursor.getString(_cursorIndexOfMovieExhibitor);
            }
            final String _tmpTheaterName;
            if (_cursor.isNull(_cursorIndexOfTheaterName)) {
              _tmpTheaterName = null;
            } else {
              _tmpTheaterName = _cursor.getString(_cursorIndexOfTheaterName);
            }
            final String _tmpMovieTitle;
            if (_cursor.isNull(_cursorIndexOfMovieTitle)) {
              _tmpMovieTitle = null;
            } else {
              _tmpMovieTitle = _cursor.getString(_cursorIndexOfMovieTitle);
            }
            final String _tmpMoviePoster;
            if (_cursor.isNull(_cursorIndexOfMoviePoster)) {
              _tmpMoviePoster = null;
            } else {
              _tmpMoviePoster = _cursor.getString(_cursorIndexOfMoviePoster);
            }
            final String _tmpMovieCertification;
            if (_cursor.isNull(_cursorIndexOfMovieCertification)) {
              _tmpMovieCertification = null;
            } else {
              _tmpMovieCertification = _cursor.getString(_cursorIndexOfMovieCertification);
            }
            final String _tmpScreenName;
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpShowtimeDate;
            if (_cursor.isNull(_cursorIndexOfShowtimeDate)) {
              _tmpShowtimeDate = null;
            } else {
              _tmpShowtimeDate = _cursor.getString(_cursorIndexOfShowtimeDate);
            }
            final String _tmpBookingCurrency;
            if (_cursor.isNull(_cursorIndexOfBookingCurrency)) {
              _tmpBookingCurrency = null;
            } else {
              _tmpBookingCurrency = _cursor.getString(_cursorIndexOfBookingCurrency);
            }
            final Integer _tmpBookingTotalPrice;
            if (_cursor.isNull(_cursorIndexOfBookingTotalPrice)) {
              _tmpBookingTotalPrice = null;
            } else {
              _tmpBookingTotalPrice = _cursor.getInt(_cursorIndexOfBookingTotalPrice);
            }
            final Integer _tmpBookingTaxPrice;
            if (_cursor.isNull(_cursorIndexOfBookingTaxPrice)) {
              _tmpBookingTaxPrice = null;
            } else {
              _tmpBookingTaxPrice = _cursor.getInt(_cursorIndexOfBookingTaxPrice);
            }
            final String _tmpSeats;
            if (_cursor.isNull(_cursorIndexOfSeats)) {
              _tmpSeats = null;
            } else {
              _tmpSeats = _cursor.getString(_cursorIndexOfSeats);
            }
            final String _tmpCancellationUrl;
            if (_cursor.isNull(_cursorIndexOfCancellationUrl)) {
              _tmpCancellationUrl = null;
            } else {
              _tmpCancellationUrl = _cursor.getString(_cursorIndexOfCancellationUrl);
            }
            final List<SummaryPayments> _tmpListSummaryPayments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListSummaryPayments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListSummaryPayments);
            }
            _tmpListSummaryPayments = __converters.jsonToPayments(_tmp);
            final List<Barcode> _tmpBarcodes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBarcodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBarcodes);
            }
            _tmpBarcodes = __converters.jsonToBarcodes(_tmp_1);
            _item = new Booking(_tmpBookingReference,_tmpExternalOrderId,_tmpClientEmail,_tmpClientName,_tmpMovieExhibitor,_tmpTheaterName,_tmpMovieTitle,_tmpMoviePoster,_tmpMovieCertification,_tmpScreenName,_tmpShowtimeDate,_tmpBookingCurrency,_tmpBookingTotalPrice,_tmpBookingTaxPrice,_tmpSeats,_tmpCancellationUrl,_tmpListSummaryPayments,_tmpBarcodes);
            _result.add(_item);
          }
          // This list is delivered through the LiveData, not returned to the caller of
          // getLiveFutureTickets.
          return _result;
        } finally {
          // Only the cursor is closed; the statement has to outlive this run, because the next
          // invalidation calls call() again with it.
          _cursor.close();
        }
      }

      // The bound statement goes back to Room's pool only when this Callable is garbage collected,
      // which can happen only after the LiveData holding it is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of every booking, greatest showtime string first, refreshed on each change to
  // the booking table.
  @Override
  public LiveData<List<Booking>> getLiveDataTickets() {
    // No WHERE clause, so each emitted list holds as many bookings as the table has rows at that
    // moment.
    final String _sql = "SELECT * FROM booking ORDER BY showtimeDate DESC";
    // There is nothing to bind, but the statement is still kept for the LiveData's lifetime and
    // released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only booking, the one table this query reads, so every change that could alter the
    // result triggers a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking"}, false, new Callable<List<Booking>>() {
      @Override
      public List<Booking> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
          final int _cursorIndexOfExternalOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalOrderId");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfMovieExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "movieExhibitor");
          final int _cursorIndexOfTheaterName = CursorUtil.getColumnIndexOrThrow(_cursor, "theaterName");
          final int _cursorIndexOfMovieTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "movieTitle");
          final int _cursorIndexOfMoviePoster = CursorUtil.getColumnIndexOrThrow(_cursor, "moviePoster");
          final int _cursorIndexOfMovieCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "movieCertification");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfShowtimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showtimeDate");
          final int _cursorIndexOfBookingCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCurrency");
          final int _cursorIndexOfBookingTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTotalPrice");
          final int _cursorIndexOfBookingTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTaxPrice");
          final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
          final int _cursorIndexOfCancellationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationUrl");
          final int _cursorIndexOfListSummaryPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "listSummaryPayments");
          final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
          // Each emission is built from scratch, so two emissions never share a list object.
          final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Booking _item;
            final String _tmpBookingReference;
            if (_cursor.isNull(_cursorIndexOfBookingReference)) {
              _tmpBookingReference = null;
            } else {
              _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
            }
            final String _tmpExternalOrderId;
            if (_cursor.isNull(_cursorIndexOfExternalOrderId)) {
              _tmpExternalOrderId = null;
            } else {
              _tmpExternalOrderId = _cursor.getString(_cursorIndexOfExternalOrderId);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpMovieExhibitor;
            if (_cursor.isNull(_cursorIndexOfMovieExhibitor)) {
              _tmpMovieExhibitor = null;
            } else {
              _tmpMovieExhibitor = _cursor.getString(_cursorIndexOfMovieExhibitor);
            }
            final String _tmpTheaterName;
            if (_cursor.isNull(_cursorIndexOfTheaterName)) {
              _tmpTheaterName = null;
            } else {
              _tmpTheaterName = _cursor.getString(_cursorIndexOfTheaterName);
            }
            final String _tmpMovieTitle;
            if (_cursor.isNull(_cursorIndexOfMovieTitle)) {
              _tmpMovieTitle = null;
            } else {
              _tmpMovieTitle = _cursor.getString(_cursorIndexOfMovieTitle);
            }
            final String _tmpMoviePoster;
            if (_cursor.isNull(_cursorIndexOfMoviePoster)) {
              _tmpMoviePoster = null;
            } else {
              _tmpMoviePoster = _cursor.getString(_cursorIndexOfMoviePoster);
            }
            final String _tmpMovieCertification;
            if (_cursor.isNull(_cursorIndexOfMovieCertification)) {
              _tmpMovieCertification = null;
            } else {
              _tmpMovieCertification = _cursor.getString(_cursorIndexOfMovieCertification);
            }
            final String _tmpScreenName;
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpShowtimeDate;
            if (_cursor.isNull(_cursorIndexOfShowtimeDate)) {
              _tmpShowtimeDate = null;
            } else {
              _tmpShowtimeDate = _cursor.getString(_cursorIndexOfShowtimeDate);
            }
            final String _tmpBookingCurrency;
            if (_cursor.isNull(_cursorIndexOfBookingCurrency)) {
              _tmpBookingCurrency = null;
            } else {
              _tmpBookingCurrency = _cursor.getString(_cursorIndexOfBookingCurrency);
            }
            // Same Integer handling for prices as in every other read here.
            final Integer _tmpBookingTotalPrice;
            if (_cursor.isNull(_cursorIndexOfBookingTotalPrice)) {
              _tmpBookingTotalPrice = null;
            } else {
              _tmpBookingTotalPrice = _cursor.getInt(_cursorIndexOfBookingTotalPrice);
            }
            final Integer _tmpBookingTaxPrice;
            if (_cursor.isNull(_cursorIndexOfBookingTaxPrice)) {
              _tmpBookingTaxPrice = null;
            } else {
              _tmpBookingTaxPrice = _cursor.getInt(_cursorIndexOfBookingTaxPrice);
            }
            final String _tmpSeats;
            if (_cursor.isNull(_cursorIndexOfSeats)) {
              _tmpSeats = null;
            } else {
              _tmpSeats = _cursor.getString(_cursorIndexOfSeats);
            }
            final String _tmpCancellationUrl;
            if (_cursor.isNull(_cursorIndexOfCancellationUrl)) {
              _tmpCancellationUrl = null;
            } else {
              _tmpCancellationUrl = _cursor.getString(_cursorIndexOfCancellationUrl);
            }
            final List<SummaryPayments> _tmpListSummaryPayments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListSummaryPayments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListSummaryPayments);
            }
            _tmpListSummaryPayments = __converters.jsonToPayments(_tmp);
            final List<Barcode> _tmpBarcodes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBarcodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBarcodes);
            }
            // Decoded again per row on every emission, so the converter work grows with the table
            // size on each change.
            _tmpBarcodes = __converters.jsonToBarcodes(_tmp_1);
            _item = new Booking(_tmpBookingReference,_tmpExternalOrderId,_tmpClientEmail,_tmpClientName,_tmpMovieExhibitor,_tmpTheaterName,_tmpMovieTitle,_tmpMoviePoster,_tmpMovieCertification,_tmpScreenName,_tmpShowtimeDate,_tmpBookingCurrency,_tmpBookingTotalPrice,_tmpBookingTaxPrice,_tmpSeats,_tmpCancellationUrl,_tmpListSummaryPayments,_tmpBarcodes);
            _result.add(_item);
          }
          // Delivered through the LiveData to its active observers.
          return _result;
        } finally {
          // The statement stays bound for future re-runs; finalize below releases it.
          _cursor.close();
        }
      }

      // Releases the statement kept across re-runs once this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of at most three bookings, those with the greatest showtimeDate strings,
  // refreshed on each change to the table.
  @Override
  public LiveData<List<Booking>> getLiveDataLastTickets() {
    // LIMIT 3 applies after the descending sort, so stored values "1", "2", "3" and "4" yield "4",
    // "3", "2"; fewer than three rows yield all of them, and an empty table yields an empty list.
    final String _sql = "SELECT * FROM booking ORDER BY showtimeDate DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any change to booking re-runs the query, even one that leaves the top three untouched, so
    // observers can receive an equal list again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking"}, false, new Callable<List<Booking>>() {
      @Override
      public List<Booking> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
          final int _cursorIndexOfExternalOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalOrderId");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfMovieExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "movieExhibitor");
          final int _cursorIndexOfTheaterName = CursorUtil.getColumnIndexOrThrow(_cursor, "theaterName");
          final int _cursorIndexOfMovieTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "movieTitle");
          final int _cursorIndexOfMoviePoster = CursorUtil.getColumnIndexOrThrow(_cursor, "moviePoster");
          final int _cursorIndexOfMovieCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "movieCertification");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfShowtimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showtimeDate");
          final int _cursorIndexOfBookingCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCurrency");
          final int _cursorIndexOfBookingTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTotalPrice");
          final int _cursorIndexOfBookingTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTaxPrice");
          final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
          final int _cursorIndexOfCancellationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationUrl");
          final int _cursorIndexOfListSummaryPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "listSummaryPayments");
          final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
          // getCount is at most 3 here because of the LIMIT.
          final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Booking _item;
            final String _tmpBookingReference;
            if (_cursor.isNull(_cursorIndexOfBookingReference)) {
              _tmpBookingReference = null;
            } else {
              _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
            }
            final String _tmpExternalOrderId;
            if (_cursor.isNull(_cursorIndexOfExternalOrderId)) {
              _tmpExternalOrderId = null;
            } else {
              _tmpExternalOrderId = _cursor.getString(_cursorIndexOfExternalOrderId);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpMovieExhibitor;
            if (_cursor.isNull(_cursorIndexOfMovieExhibitor)) {
              _tmpMovieExhibitor = null;
            } else {
              _tmpMovieExhibitor = _cursor.getString(_cursorIndexOfMovieExhibitor);
            }
            final String _tmpTheaterName;
            if (_cursor.isNull(_cursorIndexOfTheaterName)) {
              _tmpTheaterName = null;
            } else {
              _tmpTheaterName = _cursor.getString(_cursorIndexOfTheaterName);
            }
            final String _tmpMovieTitle;
            if (_cursor.isNull(_cursorIndexOfMovieTitle)) {
              _tmpMovieTitle = null;
            } else {
              _tmpMovieTitle = _cursor.getString(_cursorIndexOfMovieTitle);
            }
            final String _tmpMoviePoster;
            if (_cursor.isNull(_cursorIndexOfMoviePoster)) {
              _tmpMoviePoster = null;
            } else {
              _tmpMoviePoster = _cursor.getString(_cursorIndexOfMoviePoster);
            }
            final String _tmpMovieCertification;
            if (_cursor.isNull(_cursorIndexOfMovieCertification)) {
              _tmpMovieCertification = null;
            } else {
              _tmpMovieCertification = _cursor.getString(_cursorIndexOfMovieCertification);
            }
            final String _tmpScreenName;
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpShowtimeDate;
            if (_cursor.isNull(_cursorIndexOfShowtimeDate)) {
              _tmpShowtimeDate = null;
            } else {
              _tmpShowtimeDate = _cursor.getString(_cursorIndexOfShowtimeDate);
            }
            final String _tmpBookingCurrency;
            if (_cursor.isNull(_cursorIndexOfBookingCurrency)) {
              _tmpBookingCurrency = null;
            } else {
              _tmpBookingCurrency = _cursor.getString(_cursorIndexOfBookingCurrency);
            }
            final Integer _tmpBookingTotalPrice;
            if (_cursor.isNull(_cursorIndexOfBookingTotalPrice)) {
              _tmpBookingTotalPrice = null;
            } else {
              _tmpBookingTotalPrice = _cursor.getInt(_cursorIndexOfBookingTotalPrice);
            }
            final Integer _tmpBookingTaxPrice;
            if (_cursor.isNull(_cursorIndexOfBookingTaxPrice)) {
              _tmpBookingTaxPrice = null;
            } else {
              _tmpBookingTaxPrice = _cursor.getInt(_cursorIndexOfBookingTaxPrice);
            }
            final String _tmpSeats;
            if (_cursor.isNull(_cursorIndexOfSeats)) {
              _tmpSeats = null;
            } else {
              _tmpSeats = _cursor.getString(_cursorIndexOfSeats);
            }
            final String _tmpCancellationUrl;
            if (_cursor.isNull(_cursorIndexOfCancellationUrl)) {
              _tmpCancellationUrl = null;
            } else {
              _tmpCancellationUrl = _cursor.getString(_cursorIndexOfCancellationUrl);
            }
            final List<SummaryPayments> _tmpListSummaryPayments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListSummaryPayments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListSummaryPayments);
            }
            _tmpListSummaryPayments = __converters.jsonToPayments(_tmp);
            final List<Barcode> _tmpBarcodes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBarcodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBarcodes);
            }
            _tmpBarcodes = __converters.jsonToBarcodes(_tmp_1);
            // The same positional constructor call as in every other read.
            _item = new Booking(_tmpBookingReference,_tmpExternalOrderId,_tmpClientEmail,_tmpClientName,_tmpMovieExhibitor,_tmpTheaterName,_tmpMovieTitle,_tmpMoviePoster,_tmpMovieCertification,_tmpScreenName,_tmpShowtimeDate,_tmpBookingCurrency,_tmpBookingTotalPrice,_tmpBookingTaxPrice,_tmpSeats,_tmpCancellationUrl,_tmpListSummaryPayments,_tmpBarcodes);
            _result.add(_item);
          }
          // Holds between zero and three bookings.
          return _result;
        } finally {
          // Cursor closed per run; the statement is kept for the next one.
          _cursor.close();
        }
      }

      // Releases the retained statement when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending lookup of one booking by its reference, resuming with the Booking, or with null
  // when no row matches.
  @Override
  public Object getTicketByReference(final String bookingReference,
      Continuation<? super Booking> continuation) {
    // Equality on bookingReference; a null reference binds NULL, which matches no row, so the
    // result is then null.
    final String _sql = "SELECT * FROM booking WHERE bookingReference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    // Signal paired with the Callable in CoroutinesRoom.execute, as in getTickets.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction; the statement is released inside the Callable once its read
    // finishes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Booking>() {
      @Override
      public Booking call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
          final int _cursorIndexOfExternalOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalOrderId");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfMovieExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "movieExhibitor");
          final int _cursorIndexOfTheaterName = CursorUtil.getColumnIndexOrThrow(_cursor, "theaterName");
          final int _cursorIndexOfMovieTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "movieTitle");
          final int _cursorIndexOfMoviePoster = CursorUtil.getColumnIndexOrThrow(_cursor, "moviePoster");
          final int _cursorIndexOfMovieCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "movieCertification");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfShowtimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showtimeDate");
          final int _cursorIndexOfBookingCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCurrency");
          final int _cursorIndexOfBookingTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTotalPrice");
          final int _cursorIndexOfBookingTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTaxPrice");
          final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
          final int _cursorIndexOfCancellationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationUrl");
          final int _cursorIndexOfListSummaryPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "listSummaryPayments");
          final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
          // A single Booking rather than a list; exactly one branch below assigns it.
          final Booking _result;
          // Only the first row is read, so if the reference matched more than one row the rest
          // would be ignored; with no match the cursor is empty and moveToFirst returns false.
          if(_cursor.moveToFirst()) {
            final String _tmpBookingReference;
            if (_cursor.isNull(_cursorIndexOfBookingReference)) {
              _tmpBookingReference = null;
            } else {
              _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
            }
            final String _tmpExternalOrderId;
            if (_cursor.isNull(_cursorIndexOfExternalOrderId)) {
              _tmpExternalOrderId = null;
            } else {
              _tmpExternalOrderId = _cursor.getString(_cursorIndexOfExternalOrderId);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpMovieExhibitor;
            if (_cursor.isNull(_cursorIndexOfMovieExhibitor)) {
              _tmpMovieExhibitor = null;
            } else {
              _tmpMovieExhibitor = _cursor.getString(_cursorIndexOfMovieExhibitor);
            }
            final String _tmpTheaterName;
            if (_cursor.isNull(_cursorIndexOfTheaterName)) {
              _tmpTheaterName = null;
            } else {
              _tmpTheaterName = _cursor.getString(_cursorIndexOfTheaterName);
            }
            final String _tmpMovieTitle;
            if (_cursor.isNull(_cursorIndexOfMovieTitle)) {
              _tmpMovieTitle = null;
            } else {
              _tmpMovieTitle = _cursor.getString(_cursorIndexOfMovieTitle);
            }
            final String _tmpMoviePoster;
            if (_cursor.isNull(_cursorIndexOfMoviePoster)) {
              _tmpMoviePoster = null;
            } else {
              _tmpMoviePoster = _cursor.getString(_cursorIndexOfMoviePoster);
            }
            final String _tmpMovieCertification;
            if (_cursor.isNull(_cursorIndexOfMovieCertification)) {
              _tmpMovieCertification = null;
            } else {
              _tmpMovieCertification = _cursor.getString(_cursorIndexOfMovieCertification);
            }
            final String _tmpScreenName;
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpShowtimeDate;
            if (_cursor.isNull(_cursorIndexOfShowtimeDate)) {
              _tmpShowtimeDate = null;
            } else {
              _tmpShowtimeDate = _cursor.getString(_cursorIndexOfShowtimeDate);
            }
            final String _tmpBookingCurrency;
            if (_cursor.isNull(_cursorIndexOfBookingCurrency)) {
              _tmpBookingCurrency = null;
            } else {
              _tmpBookingCurrency = _cursor.getString(_cursorIndexOfBookingCurrency);
            }
            final Integer _tmpBookingTotalPrice;
            if (_cursor.isNull(_cursorIndexOfBookingTotalPrice)) {
              _tmpBookingTotalPrice = null;
            } else {
              _tmpBookingTotalPrice = _cursor.getInt(_cursorIndexOfBookingTotalPrice);
            }
            final Integer _tmpBookingTaxPrice;
            if (_cursor.isNull(_cursorIndexOfBookingTaxPrice)) {
              _tmpBookingTaxPrice = null;
            } else {
              _tmpBookingTaxPrice = _cursor.getInt(_cursorIndexOfBookingTaxPrice);
            }
            final String _tmpSeats;
            if (_cursor.isNull(_cursorIndexOfSeats)) {
              _tmpSeats = null;
            } else {
              _tmpSeats = _cursor.getString(_cursorIndexOfSeats);
            }
            final String _tmpCancellationUrl;
            if (_cursor.isNull(_cursorIndexOfCancellationUrl)) {
              _tmpCancellationUrl = null;
            } else {
              _tmpCancellationUrl = _cursor.getString(_cursorIndexOfCancellationUrl);
            }
            final List<SummaryPayments> _tmpListSummaryPayments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListSummaryPayments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListSummaryPayments);
            }
            _tmpListSummaryPayments = __converters.jsonToPayments(_tmp);
            final List<Barcode> _tmpBarcodes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBarcodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBarcodes);
            }
            _tmpBarcodes = __converters.jsonToBarcodes(_tmp_1);
            // Built only when a row exists, with the same column decoding as the list reads.
            _result = new Booking(_tmpBookingReference,_tmpExternalOrderId,_tmpClientEmail,_tmpClientName,_tmpMovieExhibitor,_tmpTheaterName,_tmpMovieTitle,_tmpMoviePoster,_tmpMovieCertification,_tmpScreenName,_tmpShowtimeDate,_tmpBookingCurrency,_tmpBookingTotalPrice,_tmpBookingTaxPrice,_tmpSeats,_tmpCancellationUrl,_tmpListSummaryPayments,_tmpBarcodes);
          } else {
            // No matching row, so the continuation resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the statement are released, since a suspending read runs only
          // once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable single booking by reference; it emits null while no such row exists and a new
  // Booking after each change to the table.
  @Override
  public LiveData<Booking> getLiveTicketByReference(final String bookingReference) {
    // Same key lookup as getTicketByReference, bound once for the LiveData's lifetime.
    final String _sql = "SELECT * FROM booking WHERE bookingReference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    // Watches the whole booking table, so a change to any other booking also re-runs this lookup
    // and emits this one again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking"}, false, new Callable<Booking>() {
      @Override
      public Booking call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
          final int _cursorIndexOfExternalOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalOrderId");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfMovieExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "movieExhibitor");
          final int _cursorIndexOfTheaterName = CursorUtil.getColumnIndexOrThrow(_cursor, "theaterName");
          final int _cursorIndexOfMovieTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "movieTitle");
          final int _cursorIndexOfMoviePoster = CursorUtil.getColumnIndexOrThrow(_cursor, "moviePoster");
          final int _cursorIndexOfMovieCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "movieCertification");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfShowtimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showtimeDate");
          final int _cursorIndexOfBookingCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCurrency");
          final int _cursorIndexOfBookingTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTotalPrice");
          final int _cursorIndexOfBookingTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTaxPrice");
          final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
          final int _cursorIndexOfCancellationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationUrl");
          final int _cursorIndexOfListSummaryPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "listSummaryPayments");
          final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
          final Booking _result;
          // Reads only the first row, as in the suspending lookup.
          if(_cursor.moveToFirst()) {
            final String _tmpBookingReference;
            if (_cursor.isNull(_cursorIndexOfBookingReference)) {
              _tmpBookingReference = null;
            } else {
              _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
            }
            final String _tmpExternalOrderId;
            if (_cursor.isNull(_cursorIndexOfExternalOrderId)) {
              _tmpExternalOrderId = null;
            } else {
              _tmpExternalOrderId = _cursor.getString(_cursorIndexOfExternalOrderId);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpMovieExhibitor;
            if (_cursor.isNull(_cursorIndexOfMovieExhibitor)) {
              _tmpMovieExhibitor = null;
            } else {
              _tmpMovieExhibitor = _cursor.getString(_cursorIndexOfMovieExhibitor);
            }
            final String _tmpTheaterName;
            if (_cursor.isNull(_cursorIndexOfTheaterName)) {
              _tmpTheaterName = null;
            } else {
              _tmpTheaterName = _cursor.getString(_cursorIndexOfTheaterName);
            }
            final String _tmpMovieTitle;
            if (_cursor.isNull(_cursorIndexOfMovieTitle)) {
              _tmpMovieTitle = null;
            } else {
              _tmpMovieTitle = _cursor.getString(_cursorIndexOfMovieTitle);
            }
            final String _tmpMoviePoster;
            if (_cursor.isNull(_cursorIndexOfMoviePoster)) {
              _tmpMoviePoster = null;
            } else {
              _tmpMoviePoster = _cursor.getString(_cursorIndexOfMoviePoster);
            }
            final String _tmpMovieCertification;
            if (_cursor.isNull(_cursorIndexOfMovieCertification)) {
              _tmpMovieCertification = null;
            } else {
              _tmpMovieCertification = _cursor.getString(_cursorIndexOfMovieCertification);
            }
            final String _tmpScreenName;
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpShowtimeDate;
            if (_cursor.isNull(_cursorIndexOfShowtimeDate)) {
              _tmpShowtimeDate = null;
            } else {
              _tmpShowtimeDate = _cursor.getString(_cursorIndexOfShowtimeDate);
            }
            final String _tmpBookingCurrency;
            if (_cursor.isNull(_cursorIndexOfBookingCurrency)) {
              _tmpBookingCurrency = null;
            } else {
              _tmpBookingCurrency = _cursor.getString(_cursorIndexOfBookingCurrency);
            }
            final Integer _tmpBookingTotalPrice;
            if (_cursor.isNull(_cursorIndexOfBookingTotalPrice)) {
              _tmpBookingTotalPrice = null;
            } else {
              _tmpBookingTotalPrice = _cursor.getInt(_cursorIndexOfBookingTotalPrice);
            }
            final Integer _tmpBookingTaxPrice;
            if (_cursor.isNull(_cursorIndexOfBookingTaxPrice)) {
              _tmpBookingTaxPrice = null;
            } else {
              _tmpBookingTaxPrice = _cursor.getInt(_cursorIndexOfBookingTaxPrice);
            }
            final String _tmpSeats;
            if (_cursor.isNull(_cursorIndexOfSeats)) {
              _tmpSeats = null;
            } else {
              _tmpSeats = _cursor.getString(_cursorIndexOfSeats);
            }
            final String _tmpCancellationUrl;
            if (_cursor.isNull(_cursorIndexOfCancellationUrl)) {
              _tmpCancellationUrl = null;
            } else {
              _tmpCancellationUrl = _cursor.getString(_cursorIndexOfCancellationUrl);
            }
            final List<SummaryPayments> _tmpListSummaryPayments;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListSummaryPayments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListSummaryPayments);
            }
            _tmpListSummaryPayments = __converters.jsonToPayments(_tmp);
            final List<Barcode> _tmpBarcodes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBarcodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBarcodes);
            }
            _tmpBarcodes = __converters.jsonToBarcodes(_tmp_1);
            // A fresh Booking per emission, even when nothing in this row changed.
            _result = new Booking(_tmpBookingReference,_tmpExternalOrderId,_tmpClientEmail,_tmpClientName,_tmpMovieExhibitor,_tmpTheaterName,_tmpMovieTitle,_tmpMoviePoster,_tmpMovieCertification,_tmpScreenName,_tmpShowtimeDate,_tmpBookingCurrency,_tmpBookingTotalPrice,_tmpBookingTaxPrice,_tmpSeats,_tmpCancellationUrl,_tmpListSummaryPayments,_tmpBarcodes);
          } else {
            // Deleting this row, or clearing the table, makes the next emission null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays bound for the next re-run.
          _cursor.close();
        }
      }

      // Releases the retained statement when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable poster string for one booking, read straight from a single column without building
  // a Booking or running the converters.
  @Override
  public LiveData<String> getBookingPosterUrl(final String bookingReference) {
    // Selects only moviePoster, so the cursor has a single column at index 0.
    final String _sql = "SELECT moviePoster FROM booking WHERE bookingReference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    // Re-runs on any change to booking, like the other LiveData reads here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // The first matching row supplies the value; with no match the cursor is empty.
          if(_cursor.moveToFirst()) {
            // A NULL poster and a missing booking both give null, so an observer cannot tell them
            // apart from this value alone.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // No row carries this reference.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor closed per run; the statement is kept for re-runs.
          _cursor.close();
        }
      }

      // Releases the retained statement when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so this class names no converter type for the database to supply; it
  // creates its own Converters in the __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
