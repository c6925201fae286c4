/*
 * Holds an epoch-second count and an int second field. It converts them to a Moment when the
 * seconds fall within Moment's range, and offers a parser that reads a run of decimal digits.
 */
package app.vwo.events;

import parsing.DateTimeFormatException;

import time.Moment;
import time.MomentSource;
import time.Moments;

public final class ParsedSeconds implements MomentSource {
   public long epochSecond;
   public int nanos;

   public ParsedSeconds(long epochSecond, int nanos) {
      this.epochSecond = epochSecond;
      this.nanos = nanos;
   }

   @Override
   public Moment toInstant() {
      long seconds = this.epochSecond;
      // Seconds outside Moment's MIN to MAX epoch-second bounds throw DateTimeFormatException
      // instead of building a Moment. Moments.of takes nanos first.
      if (seconds >= Moment.MIN.epochSeconds && seconds <= Moment.MAX.epochSeconds) {
         return Moments.of(this.nanos, seconds);
      } else {
         throw new DateTimeFormatException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")", 2);
      }
   }

   public static ParsedSeconds parseDigits(int start, int end, String text) {
      // An empty or inverted range yields null.
      if (start >= end) return null;

      long value = 0;
      int i = start;

      while (i < end) {
         char c = text.charAt(i);
         // Parsing stops at the first non-digit, so "12a" from index 0 reads 12 and stops at index
         // 2.
         if (c < '0' || c > '9') break; // only digits allowed

         value = value * 10 + (c - '0');

         // Checked after each digit, so any value above 2147483647 returns null, for example the
         // ten digits 9999999999.
         if (value > Integer.MAX_VALUE) { // prevent overflow
            return null;
         }
         i++;
      }

      if (i == start) return null; // no digits found

      // The second field gets the end index, not nanoseconds, so "42x" from 0 gives value 42 and
      // index 2.
      return new ParsedSeconds(value, i); // i = index after last digit
   }

   public ParsedSeconds() {
   }
}
