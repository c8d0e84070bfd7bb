package unnamed;

/** Stand-in for a media player library's output device volume range. */
public class DeviceDetails {
    public int minVolume, maxVolume;
}
