// Stand-in for the device's return channel.
package ej.ecom.sni;

public class SNIReturn {

	public static int value;

	public static int getReturnValue() {
		return value;
	}
}
