/*
 * Writes and reads the bean XML files that describe messages and their transactions, connection
 * settings and sample field values, and edits 64-bit hex bitmaps. main runs the static writers,
 * which build the beans in code and encode them with XMLEncoder into the fixed xml directory. The
 * instance readers decode the same files from the directory held in ruta, but only after
 * openBeanXml has screened each file's elements. getMessTranscode and getTranscodeInfo reread
 * messages.xml on every call and scan it for a transaction code. The bitmap helpers treat field n
 * as bit 64-n and keep their results 16 hex digits long through ajustaNum.
 */
package zenbeMex;

import beans.IsoData;
import beans.Message;
import beans.Messages;
import beans.Settings;
import beans.Transaction;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XMLMessage {

	/**
	 * Base directory for the three readers, relative to the working directory unless set to an
	 * absolute path; the writers always use the literal xml directory, so setRuta changes only
	 * where files are read from.
	 */
	private String ruta="xml";
	
	public static void main(String[] args) {
			// One try covers all three writers, so if one fails (for example, FileOutputStream
			// cannot create a file because the xml directory does not exist) the later ones are
			// skipped and only the stack trace is printed.
			try {
				writeMess();
				writeSettings();
				writeIsoData();
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	

	
	private static InputStream openBeanXml(String path) throws Exception
	{
		// The whole file is held in memory so that it can be parsed twice: once here as a DOM tree
		// for screening and again by XMLDecoder from the same bytes.
		byte[] data = Files.readAllBytes(Paths.get(path));
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// Each setFeature throws ParserConfigurationException if the parser does not support that
		// feature, so the read fails before any parsing is done.
		f.setFeature("http://xml.org/sax/features/external-general-entities", false);
		f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		f.setExpandEntityReferences(false);
		Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(data));
		// The "*" wildcard returns every element in document order, including the root, so the
		// loop sees each node that XMLDecoder would later act on.
		NodeList all = doc.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			Element el = (Element) all.item(i);
			String tag = el.getTagName();
			// Any element that is, or carries an attribute for, a method call, constructor, field
			// access, class reference or property makes the whole read fail; XMLDecoder never sees
			// such a file.
			if (el.hasAttribute("method") || el.hasAttribute("field")
					|| tag.equals("method") || tag.equals("new") || tag.equals("field")
					|| tag.equals("class") || tag.equals("property")) {
				throw new Exception("Unexpected element <" + tag + "> in " + path);
			}
			// The root is exempt because the XMLEncoder format puts a class attribute on the outer
			// java element; every other class attribute must name a type in the beans package or
			// String.
			if (el != doc.getDocumentElement() && el.hasAttribute("class")) {
				String c = el.getAttribute("class");
				if (!c.startsWith("beans.") && !c.equals("java.lang.String")) {
					throw new Exception("Unexpected class " + c + " in " + path);
				}
			}
		}
		// A new stream over the same byte array is returned because the first one was consumed by
		// the DOM parse.
		return new ByteArrayInputStream(data);
	}
	
	private Messages getMess() throws Exception
	{
		// Only the first object in the file is read, and the cast fails with ClassCastException if
		// that object is not a Messages bean.
		XMLDecoder d = new XMLDecoder(new BufferedInputStream(openBeanXml(getRuta()+"/messages.xml")));
		Object result = d.readObject();
		d.close();
		return (Messages) result;
	}
	
	public Settings getSettings() throws Exception
	{
		// Same decode path as getMess, against settings.xml; the caller gets a Settings bean or an
		// exception, never null from this method itself.
		XMLDecoder d = new XMLDecoder(new BufferedInputStream(openBeanXml(getRuta()+"/settings.xml")));
		Object result = d.readObject();
		d.close();
		return (Settings)result;
	}
	
	public IsoData getIsoData() throws Exception
	{
		// Same decode path against isoData.xml, cast to IsoData.
		XMLDecoder d = new XMLDecoder(new BufferedInputStream(openBeanXml(getRuta()+"/isoData.xml")));
		Object result = d.readObject();
		d.close();
		return (IsoData)result;
		
	}
	
	
	public Message getMessTranscode(int transcode) throws Exception
	{
		// messages.xml is decoded again on each call, so edits to the file are seen at once, at
		// the cost of a full parse per lookup.
		Messages m = getMess();
		Message amsg[] = m.getMessage();
		int msgId = -1;
		Transaction at[];
		for (int i = 0; i < amsg.length; i++) {
			at = amsg[i].getTrans();
			// Messages without a transaction array are skipped rather than failing.
			if (null != at) {
                for (int j = 0; j < at.length; j++) {
                    if (at[j].getTranscode() == transcode) {
                        msgId = i;
                        break;
                    }
                }
            }
			// The inner break only leaves the transaction loop; this check stops the outer loop
			// too, so the first message in array order that holds the code wins.
			if (msgId != -1) {
                break;
            }
		}
		
		// Returns null when no transaction in any message carries the code.
		if(msgId == -1){
			return null;
		}
		
		return amsg[msgId];
	}
	
	public Transaction getTranscodeInfo(int transcode) throws Exception
	{
		// Same scan as getMessTranscode, but it returns the matching Transaction itself instead of
		// the message that owns it.
		Messages m = getMess();
		Message amsg[] = m.getMessage();
		
		Transaction t = null;
		Transaction at[];		
		boolean flag = false;
		
		for (int i = 0; i < amsg.length; i++) {
			at = amsg[i].getTrans();
			if (at != null) {
                for (int j = 0; j < at.length; j++) {
                    if (at[j].getTranscode() == transcode) {
                        t = at[j];
                        flag = true;
                        break;
                    }
                }
            }
			// flag marks that a match was found, so both loops end at the first transaction with
			// the code.
			if (flag) {
                break;
            }
		}
		
		if(!flag){
			return null;
		}
		
		return t;
	}
	
	
	public static boolean checkField(String bitmap, int field)
	{
		// The bitmap is read as unsigned hex, so field n maps to bit 64-n, where field 1 is the
		// top bit of 64. For example, "4000000000000000" is 2^62; for field 2 the code tests bit
		// 62 and returns true. A field above 64 gives a negative bit index, which makes testBit
		// throw ArithmeticException, and text that is not hex throws NumberFormatException.
		BigInteger bitmapNum = new BigInteger(bitmap,16);
	    return bitmapNum.testBit(64-field);
	}
	
	public static String removeBitmapField(String bitmap, int field)
	{
		// Subtracting only when the bit is set means no borrow can reach other fields.
		if(checkField(bitmap,field))
		{
			BigInteger b1 = new BigInteger(bitmap,16);
			BigInteger b2 = b1.subtract(BigInteger.TWO.pow(64-field));
			// toString(16) drops leading zeros and writes lowercase, so the result is padded back
			// to 16 digits. For example, "4000000000000000" with field 2 becomes 0, then "0", then
			// "0000000000000000". An unchanged bitmap is returned exactly as given.
			return ajustaNum(b2.toString(16),16);
		}
		return bitmap;
	}
	
	public static String addBitmapField(String bitmap, int field)
	{
		// Adding only when the bit is clear means no carry can spill into the next field. For
		// example, "0000000000000000" with field 1 becomes 2^63, which is "8000000000000000".
		if(!checkField(bitmap,field))
		{
			BigInteger b1 = new BigInteger(bitmap,16);
			BigInteger b2 = b1.add(BigInteger.TWO.pow(64-field));
			return ajustaNum(b2.toString(16),16);
		}
		return bitmap;
	}
	
	public static String StringFilled(String s,int largo)
	{	
		// Builds the string by repeating s largo times; zero or a negative count gives an empty
		// string.
		String str="";
		for(int i=0;i<largo;i++){
			str=str+s;
		}	
		return str;
	}
	
	public static String ajustaNum(String s,int largo)
	{
		// Prefixing largo zeros guarantees at least largo characters, so Right cannot fail. Right
		// then keeps the last largo, which pads short input and cuts long input from the left. For
		// example, ajustaNum("1a", 4) gives "00001a" and then "001a".
		String ceros = StringFilled("0", largo);
		return Right(ceros+s,largo);
	}
	
	
	public static String Right(String s,int n)
	{ 
		int len = s.length();
		// Throws StringIndexOutOfBoundsException when n is larger than the length or is negative.
		return s.substring(len-n);
	}
	
	
	
	//método para crear k archivo objeto XML
	private static void writeMess() throws Exception{
	
		
		
		// Builds the message catalogue in code. msgid values repeat across messages (several share
		// 1, 3 or 5), so lookups go by transaction code, and the transId values inside each
		// message count up from 1.
		Messages msgs = new Messages();	 	
		
		Message msg1 = new Message();
		msg1.setMsgid(1);
		msg1.setMsgName("mensajeTest");
		msg1.setMsgBmp("2020000000820004");
		msg1.setMsgType("0800");
		Transaction ta1[] = new Transaction[2];
		ta1[0] = addTransaction(101, "97", "0000000000000000",1);
		ta1[1] = addTransaction(103, "99", "2000000000000000",2);
		msg1.setTrans(ta1);
		
		Message msg2 = new Message();
		msg2.setMsgid(3);
		msg2.setMsgName("mensajeCredito");
		msg2.setMsgBmp("30200400208A0004");
		msg2.setMsgType("0200");
		Transaction ta2[] = new Transaction[11];
		ta2[0] = addTransaction(141, "00", "0300000000000000",1);
		ta2[1] = addTransaction(143, "09", "2300000000000000",2);
		ta2[2] = addTransaction(183, "20", "0300001E00000000",3);
		ta2[3] = addTransaction(193, "07", "0300000000000000",4);
		ta2[4] = addTransaction(196, "06", "0300000000000000",5);
		ta2[5] = addTransaction(189, "10", "0300004000000000",6);
		ta2[6] = addTransaction(142, "08", "0342000000000000",7);
		ta2[7] = addTransaction(187, "11", "0300000000000000",8);
		ta2[8] = addTransaction(191, "42", "0300000000000000",9);
		ta2[9] = addTransaction(192, "19", "0300000000000000",10);
		ta2[10] = addTransaction(140, "15", "0300004000000000",11);
		msg2.setTrans(ta2);
		
		Message msg3 = new Message();
		msg3.setMsgid(3);
		msg3.setMsgName("mensajeDebito");
		msg3.setMsgBmp("30200400208A1004");
		msg3.setMsgType("0200");
		Transaction ta3[] = new Transaction[8];
		ta3[0] = addTransaction(145, "00", "0300000000000000",1);
		ta3[1] = addTransaction(184, "20", "0300001E00000000",2);
		ta3[2] = addTransaction(194, "07", "0300000000000000",3);
		ta3[3] = addTransaction(198, "37", "0300000000000000",4);
		ta3[4] = addTransaction(190, "10", "0300004000000000",5);
		ta3[5] = addTransaction(146, "08", "0342000000000000",6);
		ta3[6] = addTransaction(188, "11", "0300000000000000",7);
		ta3[7] = addTransaction(180, "12", "0300000000000000",8);
		msg3.setTrans(ta3);
		
		Message msg4 = new Message();
		msg4.setMsgid(5);
		msg4.setMsgName("mensajeConsulta");
		msg4.setMsgBmp("20200400208A0004");
		msg4.setMsgType("0100");
		Transaction ta4[] = new Transaction[7];
		ta4[0] =  addTransaction(124, "36", "2300000000000000",1);
		ta4[1] =  addTransaction(126, "34", "2300000000000000",2);
		ta4[2] =  addTransaction(127, "35", "2300000000000000",3);
		ta4[3] =  addTransaction(125, "33", "2300000000000000",4);
		ta4[4] =  addTransaction(121, "32", "2300000000000000",5);
		ta4[5] =  addTransaction(317, "37", "2300000000000000",6);
		ta4[6] =  addTransaction(122, "38", "2300000000000000",7);
		msg4.setTrans(ta4);
		
		Message msg5 = new Message();
		msg5.setMsgid(7);
		msg5.setMsgName("mensajeReverso");
		msg5.setMsgBmp("2020000000820004");
		msg5.setMsgType("0400");
		Transaction ta5[] = new Transaction[3];
		ta5[0] = addTransaction(105, "05", "2000000000000000",1);
		ta5[1] = addTransaction(111, "04", "4000000000000000",2);
		ta5[2] = addTransaction(161, "02", "4000000000000000",3);
		msg5.setTrans(ta5);
		
		Message msg6 = new Message();
		msg6.setMsgid(1);
		msg6.setMsgName("mensajeLogon");
		msg6.setMsgBmp("2020000000820004");
		msg6.setMsgType("0800");
		Transaction ta6[] = new Transaction[5];
		ta6[0] =  addTransaction(108, "98", "0000000000000000",1);
		ta6[1] =  addTransaction(109, "96", "2000000000000000",2);
		ta6[2] =  addTransaction(316, "95", "2000000000000000",3);
		ta6[3] =  addTransaction(320, "94", "2000000000000000",4);
		ta6[4] =  addTransaction(324, "93", "2000000003000000",5);
		msg6.setTrans(ta6);
		
		
		Message msg7 = new Message();
		msg7.setMsgid(9);
		msg7.setMsgName("mensajeCierre");
		msg7.setMsgBmp("2020000000820004");
		msg7.setMsgType("0500");
		Transaction ta7[] = new Transaction[2];
		ta7[0] = addTransaction(115, "92", "0000000000000000",1);
		ta7[1] = addTransaction(117, "90", "2000000000000000",2);
		msg7.setTrans(ta7);
	    
		Message msg8 = new Message();
		msg8.setMsgid(5);
		msg8.setMsgName("mensajeCheque");
		msg8.setMsgBmp("3020000100820004");
		msg8.setMsgType("0100");
		Transaction ta8[] = new Transaction[1];
		ta8[0] = addTransaction(131, "03", "2600000040000000",1);
		msg8.setTrans(ta8);
		
		Message msg9 = new Message();
		msg9.setMsgid(3);
		msg9.setMsgName("mensajeEfectivo");
		msg9.setMsgBmp("3020000000820004");
		msg9.setMsgType("0200");
		Transaction ta9[] = new Transaction[3];
		ta9[0] = addTransaction(185, "20", "2202001E00000000",1);
		ta9[1] = addTransaction(205, "22", "0202000100000000",2);
		ta9[2] = addTransaction(206, "21", "0202000100000000",3);
		msg9.setTrans(ta9);
		
		Message msg10 = new Message();
		msg10.setMsgid(3);
		msg10.setMsgName("mensajePreautorizacion");
		msg10.setMsgBmp("30200400208A0004");
		msg10.setMsgType("0200");
		Transaction ta10[] = new Transaction[3];
		ta10[0] = addTransaction(135, "30","0300000000000000",1);
		ta10[1] = addTransaction(182, "31", "0300000000000000",2);
		ta10[2] = addTransaction(136, "28", "0300008000000000",3);
		msg10.setTrans(ta10);
		
		Message msg11 = new Message();
		msg11.setMsgid(3);
		msg11.setMsgName("mensajeVentaAlimenticia");
		msg11.setMsgBmp("30200400208A1004");
		msg11.setMsgType("0200");
		Transaction ta11[] = new Transaction[2];
		ta11[0] = addTransaction(147, "40", "0300000000000000",1);
		ta11[1] = addTransaction(149, "41", "0300000000000000",2);
		msg11.setTrans(ta11);
		
		Message msg12 = new Message();
		msg12.setMsgid(1);
		msg12.setMsgName("mensajeRequestPayment");
		msg12.setMsgBmp("3020000020820000");
		msg12.setMsgType("0800");
		Transaction ta12[] = new Transaction[1];
		ta12[0] = addTransaction(151, "01", "0000000000000000",1);
		msg12.setTrans(ta12);
		
		Message msg13 = new Message();
		msg13.setMsgid(3);
		msg13.setMsgName("mensajeAjuste");
		msg13.setMsgBmp("3020000000820004");
		msg13.setMsgType("0200");
		Transaction ta13[] = new Transaction[1];
		ta13[0] = addTransaction(181,"29", "4000000000000000",1);
		msg13.setTrans(ta13);
		
		Message msg14 = new Message();
		msg14.setMsgid(9);
		msg14.setMsgName("mensajeAdministrativo");
		msg14.setMsgBmp("20200400208A0004");
		msg14.setMsgType("0600");
		Transaction ta14[] = new Transaction[6];
		ta14[0] = addTransaction(152,"60", "0300000000000000",1);
		ta14[1] = addTransaction(153,"61", "0300000000000000",2);
		ta14[2] = addTransaction(321, "62", "020000000C000000",3);
		ta14[3] = addTransaction(322, "63", "0200000000000000",4);
		ta14[4] = addTransaction(323, "64", "0200000000000000",5);
		ta14[5] = addTransaction(326, "65", "0300000000000000",6);
		msg14.setTrans(ta14);
		
		Message msg15 = new Message();
		msg15.setMsgid(5);
		msg15.setMsgName("mensajeCanje");
		msg15.setMsgBmp("30200400208A1004");
		msg15.setMsgType("0100");
		Transaction ta15[] = new Transaction[2];
		ta15[0] = addTransaction(315, "13","0300000030000000",1);
		ta15[1] = addTransaction(319, "14","0300000000000000",2);
		msg15.setTrans(ta15);
		
		Message msg16 = new Message();
		msg16.setMsgid(5);
		msg16.setMsgName("mensajeAcreditacion");
		msg16.setMsgBmp("30200400208A0004");
		msg16.setMsgType("0100");
		Transaction ta16[] = new Transaction[2];
		ta16[0] = addTransaction(318, "23","0300000000000000",1);
		ta16[1] = addTransaction(361, "24","0300000000000000",2);
		msg16.setTrans(ta16);
		
		Message msg17 = new Message();
		msg17.setMsgid(7);
		msg17.setMsgName("mensajeAnulacionPCI");
		msg17.setMsgBmp("20200400208A0004");
		msg17.setMsgType("0400");
		Transaction ta17[] = new Transaction[1];
		ta17[0] = addTransaction(163, "80", "4300000000000000",1);
		msg17.setTrans(ta17);

		Message msg18 = new Message();
		msg18.setMsgid(3);
		msg18.setMsgName("mensajeDevolucion");
		msg18.setMsgBmp("30200400208A0004");
		msg18.setMsgType("0200");
		Transaction ta18[] = new Transaction[1];
		ta18[0] = addTransaction(171, "81", "0300800080000000",1);
		msg18.setTrans(ta18);
		
		Message msg19 = new Message();
		msg19.setMsgid(13);
		msg19.setMsgName("mensajeConfirmacion");
		msg19.setMsgBmp("3020060026820204");
		msg19.setMsgType("0120");
		Transaction ta19[] = new Transaction[2];
		ta19[0] = addTransaction(516, "16", "4200000000000000",1);
		ta19[1] = addTransaction(517, "17", "4200000000000000",2);
		msg19.setTrans(ta19);
		
		
		// The array size must equal the number of messages built above; a slot left null would
		// make both lookup methods throw when they reach it.
		Message amsg[]=new Message[19];
		amsg[0]=msg1;
		amsg[1]=msg2;
		amsg[2]=msg3;
		amsg[3]=msg4;
		amsg[4]=msg5;
		amsg[5]=msg6;
		amsg[6]=msg7;
		amsg[7]=msg8;
		amsg[8]=msg9;
		amsg[9]=msg10;
		amsg[10]=msg11;
		amsg[11]=msg12;
		amsg[12]=msg13;
		amsg[13]=msg14;
		amsg[14]=msg15;
		amsg[15]=msg16;
		amsg[16]=msg17;
		amsg[17]=msg18;
		amsg[18]=msg19;

		msgs.setVersion("1.4");
		msgs.setMessage(amsg);
		
		
	     
		// Writes to the literal xml directory rather than to ruta, replacing any existing file.
		XMLEncoder e = new XMLEncoder(new BufferedOutputStream(new FileOutputStream("xml/messages.xml")));
		e.writeObject(msgs);
		e.close();
	
	}

	private static Transaction addTransaction(int transcode, String procCode,
			String reqBmp, int transId) {
		// Fills one Transaction bean with its code, processing code, request bitmap and position
		// within its message.
		Transaction t = new Transaction();
		t.setTranscode(transcode);
		t.setProcCode(procCode);
		t.setReqBmp(reqBmp);
		t.setTransId(transId);
		
		return t;
	}
	
	private static void writeSettings() throws Exception{
		 // Loopback address and port 2300 are the values that getSettings will return after this
		 // file is read back.
		 Settings set = new Settings();
		 set.setIp("127.0.0.1");
		 set.setPuerto(2300);
		     
		 XMLEncoder e = new XMLEncoder(new BufferedOutputStream(new FileOutputStream("xml/settings.xml")));
		 e.writeObject(set);
		 e.close();
	}
	
	private static void writeIsoData() throws Exception{
		 // Fills the IsoData bean with fixed sample values; setB035 takes an array of eight
		 // entries, and every value is stored exactly as written here.
		 IsoData iso = new IsoData();
		 iso.setAuthname("P-Acmebank");
		 iso.setAcqCode("0134");
		 iso.setB004("2500");
		 iso.setB023("12");
		 String b035[] = new String[8];
		 b035[0] = "6016860000003847752=05081204172177700";
		 b035[1] = "4545130000599075=04011213422590800000";
		 b035[2] = "5899411695818056=49121015170000000000";
		 b035[3] = "6036810000000452=0912120848";
		 b035[4] = "6281159500111100=100110050243336";
		 b035[5] = "6017591025501947=04061204102921497112";
		 b035[6] = "988888000100123456=070910110000189000";
		 b035[7] = "5022860000000059=13071011584679700000";
		 iso.setB035(b035);
		 iso.setB045("B6016860000003847752^MARIA LUISA PEREZ^030110111005       00788000000");
		 iso.setB052("7D3D3E7F2244448A");
		 iso.setB053("7D3D3E7F2244448A");
		 iso.setB054("3500");
		 iso.setB055("5F2A0209375F340100820258008407A00000000410104F07A0000000041010950500000080009A031008259C01009F02060000000004009F03060000000000009F090200029F10120110A00003220000978300000000000000FF9F1A0208629F1E0836333031313137369F2608EC1202675C369F3A9F2701809F3303E0F0C89F34031E03009F3501229F360200109F3704EC3D66729F530152");
		 iso.setCantidadProducto("2");
		 iso.setCheckNum("789456");
		 iso.setCID("16669922");
		 iso.setCIDType("0");
		 iso.setCodigoControl("14568465468");
		 iso.setCodigoCorporacion("2");
		 iso.setCodigoProducto("00000001");
		 iso.setCVV2("123");
		 iso.setFactorAcreditacion("100");
		 iso.setFactorCanje("10000");
		 iso.setFechaAdicional("070810");
		 iso.setFlagCreacionCuenta("1");
		 iso.setIDOperador("1234");
		 iso.setIdTrx("04127092394");
		 iso.setInvoiceNum("4567");
		 iso.setMedioPago("0");
		 iso.setNroFirmas("1");
		 iso.setPorcDescuento("30");
		 iso.setProducto("2");
		 iso.setProveedor("1");
		 iso.setRef("123456789ABCDEF");
		 iso.setSourceAccount("01341234567890123456");
		 iso.setTipoTrx("10");
		 iso.setTipoPromocion("012");
		 iso.setVersion_app("CR0205");
		 iso.setVtid("sucacmebank");
		     
		 // Same encoding step as for messages, into xml/isoData.xml.
		 XMLEncoder e = new XMLEncoder(new BufferedOutputStream(new FileOutputStream("xml/isoData.xml")));
		 e.writeObject(iso);
		 e.close();
	}


	//get & set de la ruta
	public String getRuta() {
		// Returns the base directory that getMess, getSettings and getIsoData join with their file
		// names.
		return ruta;
	}



	public void setRuta(String ruta) {
		// No check is made on the value; a null here makes the readers look in a directory named
		// "null".
		this.ruta = ruta;
	}
	
	
}
