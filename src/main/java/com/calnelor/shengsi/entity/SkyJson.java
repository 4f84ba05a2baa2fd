package com.calnelor.shengsi.entity;

/**
 * The weather: fa the weather code "00".."31", fc and fd the high and low, fj the weather's
 * words, fk the wind's; weather_week.f.f0 the issue time as YYYYMMDDhhmm.
 */
public class SkyJson {
    private String city_name;
    private WeatherDayBean weather_day;
    private WeatherWeekBean weather_week;

    public String getCity_name() {
        return city_name;
    }

    public WeatherDayBean getWeather_day() {
        return weather_day;
    }

    public WeatherWeekBean getWeather_week() {
        return weather_week;
    }

    public static class WeatherDayBean {
        private String fa;
        private String fc;
        private String fd;
        private String fj;
        private String fk;

        public String getFa() {
            return fa;
        }

        public String getFc() {
            return fc;
        }

        public String getFd() {
            return fd;
        }

        public String getFj() {
            return fj;
        }

        public String getFk() {
            return fk;
        }
    }

    public static class WeatherWeekBean {
        private FBean f;

        public FBean getF() {
            return f;
        }
    }

    public static class FBean {
        private String f0;

        public String getF0() {
            return f0;
        }
    }
}
