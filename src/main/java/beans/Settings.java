/*
 * Bean holding an ip string and an int puerto, with plain getters and setters.
 */
package beans;

public class Settings {
	
	private String ip;
	private int puerto;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPuerto() {
		return puerto;
	}

	public void setPuerto(int puerto) {
		this.puerto = puerto;
	}

}
