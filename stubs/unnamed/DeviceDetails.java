package unnamed;

/** Player library stand-in: output device. */
public class DeviceDetails {
    public int minVolume, maxVolume;
}
