/*
 * Holds one set of transaction data as plain mutable fields, each read and written only through
 * its own getter and setter, with no constructor logic, validation or conversion. Every field is a
 * String except b035, which is a String array, so numeric-looking values such as amounts, counts
 * and percentages travel as text and any parsing is left to the code that reads them. A new
 * instance starts with every field null, and each getter returns null until its setter has been
 * called.
 */
package beans;

public class IsoData {

	/**
	 * Every field is private, so other classes reach these values only through the accessors
	 * below.
	 */
	private String SourceAccount;
	private String IDOperador;
	private String version_app;
	private String vtid;
	private String b052;
	private String b053;
	private String b054;
	private String IdTrx;
	private String authname;
	private String SeqNum;
	/**
	 * SeqNumX has its own field and accessors separate from SeqNum, so setting one leaves the
	 * other unchanged.
	 */
	private String SeqNumX;
	private String b014;
	private String b004;
	private String b002;
	private String b023;
	private String b055;
	private String b045;
	private String CID;
	private String CVV2;
	private String Proveedor;
	// Campo que viene en array
	private String[] b035;	
	private String AcqCode;
	private String Ref;
	private String CheckNum;
	private String CIDType;
	
	// **** Campos relacionados para controlar los Tipo de Promocion, Medio de Pago y Tipo Trx
	private String MedioPago;
	private String TipoTrx;
	private String TipoPromocion;
	private String NroFirmas;
	private String CodigoControl;
	/**
	 * PorcDescuento is held as text, so a value such as "10.5" is stored as given and nothing here
	 * checks that it is a number or that it lies between 0 and 100.
	 */
	private String PorcDescuento;
	// **** 
	
	private String Producto;
	
	private String CodigoProducto;
	/**
	 * CantidadProducto is text, so "3" and "003" are kept as different strings, and any comparison
	 * or arithmetic needs the caller to parse it first.
	 */
	private String CantidadProducto;
	private String CodigoCorporacion;
	/**
	 * FlagCreacionCuenta is a String rather than a boolean, so whatever marker values the callers
	 * use are stored unchanged, and it stays null instead of defaulting to false until it is set.
	 */
	private String FlagCreacionCuenta;
	private String FactorAcreditacion;
	private String FactorCanje;
	private String invoiceNum;
	private String FechaAdicional;

	public String getAuthname() {
		return authname;
	}

	public void setAuthname(String authname) {
		this.authname = authname;
	}

	public String getB002() {
		return b002;
	}

	public void setB002(String b002) {
		this.b002 = b002;
	}

	public String getB004() {
		return b004;
	}

	public void setB004(String b004) {
		this.b004 = b004;
	}

	public String getB014() {
		return b014;
	}

	public void setB014(String b014) {
		this.b014 = b014;
	}

	public String getB045() {
		return b045;
	}

	public void setB045(String b045) {
		this.b045 = b045;
	}

	public String getCID() {
		return CID;
	}

	/**
	 * The parameter differs from the field only in case (cID against CID), so the plain assignment
	 * reaches the field without needing this.
	 */
	public void setCID(String cID) {
		CID = cID;
	}

	public String getCVV2() {
		return CVV2;
	}

	public void setCVV2(String cVV2) {
		CVV2 = cVV2;
	}

	public String getSeqNum() {
		return SeqNum;
	}

	public void setSeqNum(String seqNum) {
		SeqNum = seqNum;
	}

	public String getSeqNumX() {
		return SeqNumX;
	}

	public void setSeqNumX(String seqNumX) {
		SeqNumX = seqNumX;
	}

	public String getVersion_app() {
		return version_app;
	}

	public void setVersion_app(String version_app) {
		this.version_app = version_app;
	}

	public String getVtid() {
		return vtid;
	}

	public void setVtid(String vtid) {
		this.vtid = vtid;
	}

	public String getB052() {
		return b052;
	}

	public void setB052(String b052) {
		this.b052 = b052;
	}

	public String getB054() {
		return b054;
	}

	public void setB054(String b054) {
		this.b054 = b054;
	}

	public String[] getB035() {
		return b035;
	}

	/**
	 * The array is kept by reference: the setter stores the caller's array and getB035 hands back
	 * that same array, so changing an element through either side changes what every holder of
	 * this object sees.
	 */
	public void setB035(String[] b035) {
		this.b035 = b035;
	}

	public String getIdTrx() {
		return IdTrx;
	}

	public void setIdTrx(String idTrx) {
		IdTrx = idTrx;
	}

	public String getProducto() {
		return Producto;
	}

	public void setProducto(String producto) {
		Producto = producto;
	}
	
	public String getTipoTrx() {
		return TipoTrx;
	}

	public void setTipoTrx(String tipoTrx) {
		TipoTrx = tipoTrx;
	}
	
	public String getProveedor() {
		return Proveedor;
	}

	/**
	 * Here the parameter has exactly the field's name, so this. is required; without it the
	 * parameter would be assigned to itself and the field would stay null.
	 */
	public void setProveedor(String Proveedor) {
		this.Proveedor = Proveedor;
	}
	
	public String getAcqCode() {
		return AcqCode;
	}

	public void setAcqCode(String AcqCode) {
		this.AcqCode = AcqCode;
	}

	public String getCheckNum() {
		return CheckNum;
	}

	public void setCheckNum(String CheckNum) {
		this.CheckNum = CheckNum;
	}
	
	public String getCIDType() {
		return CIDType;
	}

	public void setCIDType(String CIDType) {
		this.CIDType = CIDType;
	}
	
	public String getNroFirmas() {
		return NroFirmas;
	}

	public void setNroFirmas(String NroFirmas) {
		this.NroFirmas = NroFirmas;
	}
	
	public String getCodigoControl() {
		return CodigoControl;
	}

	public void setCodigoControl(String CodigoControl) {
		this.CodigoControl = CodigoControl;
	}
	
	public String getRef() {
		return Ref;
	}

	public void setRef(String Ref) {
		this.Ref = Ref;
	}
	
	public String getTipoPromocion() {
		return TipoPromocion;
	}

	public void setTipoPromocion(String TipoPromocion) {
		this.TipoPromocion = TipoPromocion;
	}
	
	public String getMedioPago() {
		return MedioPago;
	}

	public void setMedioPago(String MedioPago) {
		this.MedioPago = MedioPago;
	}
	
	public String getPorcDescuento() {
		return PorcDescuento;
	}

	public void setPorcDescuento(String PorcDescuento) {
		this.PorcDescuento = PorcDescuento;
	}
	
	public String getSourceAccount() {
		return SourceAccount;
	}

	public void setSourceAccount(String SourceAccount) {
		this.SourceAccount = SourceAccount;
	}
	
	public String getIDOperador() {
		return IDOperador;
	}

	public void setIDOperador(String IDOperador) {
		this.IDOperador = IDOperador;
	}

	public String getB053() {
		return b053;
	}

	public void setB053(String b053) {
		this.b053 = b053;
	}

	public String getCantidadProducto() {
		return CantidadProducto;
	}

	public void setCantidadProducto(String CantidadProducto) {
		this.CantidadProducto = CantidadProducto;
	}

	public String getCodigoProducto() {
		return CodigoProducto;
	}

	public void setCodigoProducto(String CodigoProducto) {
		this.CodigoProducto = CodigoProducto;
	}

	public String getCodigoCorporacion() {
		return CodigoCorporacion;
	}

	public void setCodigoCorporacion(String CodigoCorporacion) {
		this.CodigoCorporacion = CodigoCorporacion;
	}

	public String getFlagCreacionCuenta() {
		return FlagCreacionCuenta;
	}

	public void setFlagCreacionCuenta(String FlagCreacionCuenta) {
		this.FlagCreacionCuenta = FlagCreacionCuenta;
	}

	public String getFactorAcreditacion() {
		return FactorAcreditacion;
	}

	public void setFactorAcreditacion(String FactorAcreditacion) {
		this.FactorAcreditacion = FactorAcreditacion;
	}

	public String getFactorCanje() {
		return FactorCanje;
	}

	public void setFactorCanje(String FactorCanje) {
		this.FactorCanje = FactorCanje;
	}

	public String getInvoiceNum() {
		return invoiceNum;
	}

	public void setInvoiceNum(String invoiceNum) {
		this.invoiceNum = invoiceNum;
	}

	public String getFechaAdicional() {
		return FechaAdicional;
	}

	public void setFechaAdicional(String FechaAdicional) {
		this.FechaAdicional = FechaAdicional;
	}
	
	/**
	 * @param b023
	 *            the b023 to set
	 */
	public void setB023(String b023) {
		// No check is made on the value, so null or an empty string replaces any earlier b023.
		this.b023 = b023;
	}

	/**
	 * @return the b023
	 */
	public String getB023() {
		return b023;
	}
	
	/**
	 * @param b055
	 *            the b055 to set
	 */
	public void setB055(String b055) {
		this.b055 = b055;
	}
	
	/**
	 * @return the b055
	 */
	public String getB055() {
		// Returns the stored reference as is, or null if setB055 was never called.
		return b055;
	}
}
