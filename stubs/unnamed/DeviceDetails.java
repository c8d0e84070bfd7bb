package unnamed;

/** Player library stand-in. */
public class DeviceDetails {
    public int minVolume, maxVolume;
}
