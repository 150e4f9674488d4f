/*
 * Holds a version string and an array of Message beans, each with a plain getter and setter.
 */
package beans;

public class Messages {
	
	private String version;
	private Message[] message;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Message[] getMessage() {
		return message;
	}

	public void setMessage(Message[] message) {
		this.message = message;
	}

}
