/*
 * Pairs one message's id, name, type and msgBmp text with the array of Transaction entries it
 * carries.
 */
package beans;

public class Message {
	
	private int msgid;
	private String msgName;
	/**
	 * Package-private, so other classes in beans can read or replace the array without setTrans.
	 */
	Transaction[] trans;
	private String msgBmp;
	private String msgType;

	
	public int getMsgid() {
		return msgid;
	}

	public void setMsgid(int msgid) {
		this.msgid = msgid;
	}
	
	public String getMsgName() {
		return msgName;
	}

	public void setMsgName(String msgName) {
		this.msgName = msgName;
	}

	public Transaction[] getTrans() {
		return trans;
	}

	public void setTrans(Transaction[] trans) {
		this.trans = trans;
	}
	
	public String getMsgBmp() {
		return msgBmp;
	}

	public void setMsgBmp(String msgBmp) {
		this.msgBmp = msgBmp;
	}
	
	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

}
