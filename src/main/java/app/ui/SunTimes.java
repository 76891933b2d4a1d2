/*
 * Computes sunrise, sunset and a day/night state for a latitude, longitude and time. calculate
 * overwrites all three fields in place. Times are epoch milliseconds, with -1 when the sun does
 * not cross the threshold that day. State is 0 in daytime or when the sun stays up all day, and 1
 * otherwise.
 */
package app.ui;

public final class SunTimes {
    public static SunTimes instance;
    public long sunset;
    public long sunrise;
    public int state;

    public SunTimes(int state, long sunset, long sunrise) {
        this.sunset = sunset;
        this.sunrise = sunrise;
        this.state = state;
    }

    // Approximates sunrise and sunset around the given time; 946728000000L is noon of 2000-01-01 UTC.
    public final void calculate(double lat, double lng, long dateMs) {
        // Fractional days since that epoch; 8.64E07 is milliseconds per day, so one day after it
        // gives days = 1.0.
        float days = (dateMs - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double center = Math.sin((double) meanAnomaly) * 0.03341960161924362 + meanAnomaly;
        center = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center;
        double solarMeanLon = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center + 1.796593063 + 3.141592653589793;
        double lngFraction = -lng / 360.0;
        // Rounding snaps to a whole day number, shifted by the longitude fraction, before the
        // small corrections below.
        double solarTransit = Math.round(days - 0.0009F - lngFraction) + 0.0009F + lngFraction;
        solarTransit = Math.sin((double) meanAnomaly) * 0.0053 + solarTransit;
        solarTransit = Math.sin(2.0 * solarMeanLon) * -0.0069 + solarTransit;
        double dec = Math.asin(Math.sin(0.4092797040939331) * Math.sin(solarMeanLon));
        double latRad = 0.01745329238474369 * lat;
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(dec) * Math.sin(latRad)) / (Math.cos(dec) * Math.cos(latRad));
        // No sunrise or sunset occurs, so both times are -1 and state is 1 for the whole day.
        if (cosHourAngle >= 1.0d) {
            this.sunset = -1;
            this.sunrise = -1;
            this.state = 1;
        } else if (cosHourAngle <= -1.0d) {
            this.sunset = -1;
            this.sunrise = -1;
            this.state = 0;
        } else {
            // The half-width of the day as a fraction of a full turn, added to and subtracted from
            // the transit below.
            float sunAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586d);
            this.sunset = Math.round((solarTransit + ((double) sunAngle)) * 8.64E07) + 946728000000L;
            this.sunrise = Math.round((solarTransit - ((double) sunAngle)) * 8.64E07) + 946728000000L;
            // Strict comparisons: a dateMs exactly at sunrise or sunset counts as state 1.
            this.state = (this.sunrise < dateMs && this.sunset > dateMs) ? 0 : 1;
        }
    }
}
