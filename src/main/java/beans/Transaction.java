/*
 * Holds one Transaction entry's two int identifiers and its reqBmp and procCode text as plain
 * fields with accessors.
 */
package beans;

public class Transaction {
	
	/**
	 * Int fields start at 0 rather than null, so an unset transId or transcode cannot be told
	 * apart from an explicit 0.
	 */
	private int transId;
	private int transcode;
	private String reqBmp;
	private String procCode;

	public String getProcCode() {
		return procCode;
	}

	public void setProcCode(String procCode) {
		this.procCode = procCode;
	}

	public String getReqBmp() {
		return reqBmp;
	}

	public void setReqBmp(String reqbmp) {
		this.reqBmp = reqbmp;
	}

	public int getTranscode() {
		return transcode;
	}

	public void setTranscode(int transcode) {
		this.transcode = transcode;
	}
	
	public int getTransId() {
		return transId;
	}

	public void setTransId(int transid) {
		this.transId = transid;
	}

}
