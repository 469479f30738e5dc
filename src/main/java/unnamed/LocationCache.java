/*
 * Row model for a cached location, holding an id, coordinates and two code strings. It is filled
 * through the nested Builder and read through getters.
 */
package unnamed;

public class LocationCache
{

    /**
     * Boxed, so it stays null when built without setId, as LocationCacheTable.fromPrayer builds
     * it.
     */
    private Long id;
    private double latitude;
    private double longitude;
    private String code;
    /**
     * LocationCacheTable stores this value in the jakim column.
     */
    private String provider_code;

    public String getProviderCode()
    {
        return provider_code;
    }

    public String getCode()
    {
        return code;
    }

    public Long getId()
    {
        return id;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    /**
     * Intended for logs; string concatenation prints null fields as "null".
     */
    @Override
    public String toString()
    {
        return "LocationCache{" +
                "id=" + id +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", code='" + code + '\'' +
                ", provider_code='" + provider_code + '\'' +
                '}';
    }

    /**
     * Writes straight into one LocationCache, and build() returns that same object. Setters called
     * after build() therefore change the built object, and a second build() returns the same
     * instance.
     */
    public static class Builder
    {
        private LocationCache location = new LocationCache();

        public LocationCache build()
        {
            return location;
        }

        public Builder setId(Long id)
        {
            location.id = id;
            return this;
        }

        public Builder setProviderCode(String providerCode)
        {
            location.provider_code = providerCode;
            return this;
        }

        public Builder setCode(String code)
        {
            location.code = code;
            return this;
        }

        public Builder setLongitude(double longitude)
        {
            location.longitude = longitude;
            return this;
        }

        public Builder setLatitude(double latitude)
        {
            location.latitude = latitude;
            return this;
        }
    }
}
