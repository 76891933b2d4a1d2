/*
 * Reuses the current-weather data point's fields and serialization for each entry of the hourly
 * forecast. The nested serializer only swaps the serial name and makes its factory build this
 * subclass, so decoding through it yields an HourlyWeatherDataPoint.
 */
package dralalio.launcher.backend.weather.model;

import java.util.List;

// One hour of the hourly forecast series: time ("dt"), temperature ("temp") and conditions ("weather"), as the
// current weather has them.
public final class HourlyWeatherDataPoint extends CurrentWeatherDataPoint {
    public HourlyWeatherDataPoint(long time, float temperature, List conditions) {
        super(time, temperature, conditions);
    }

    /**
     * Constructor for the serializer; seen, the mask of elements read, goes to the base
     * constructor unchanged.
     */
    public HourlyWeatherDataPoint(int seen, long time, float temperature, List conditions) {
        super(seen, time, temperature, conditions);
    }

    public static final class $serializer extends CurrentWeatherDataPoint.$serializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint");
        }

        @Override
        protected CurrentWeatherDataPoint create(int seen, long time, float temperature, List conditions) {
            return new HourlyWeatherDataPoint(seen, time, temperature, conditions);
        }
    }
}
