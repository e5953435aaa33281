/*
 * Sends HTTP GET and POST requests through HttpURLConnection and keeps the last response for later
 * reads. Callers set auth, headers and parameters first, then call a do method. Each do method
 * opens a fresh connection in setConnection, writes any body, and calls doRequest, which stores
 * the status code, charset and body bytes in fields that the get and save methods read afterwards.
 * GET, plain POST and multipart POST clear the parameters once they are used, while auth and
 * header settings carry over to later requests.
 */
package com.veltera.rts;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class HTTPClient {
	
private HttpURLConnection httpConn;
private HTTPData.Params parameters;
private ArrayList headerProperties;
private String user, password;
private int responseCode;
private byte[] response;
private String encoding;

private void setConnection(String strUrl) throws MalformedURLException, IOException{
	boolean https;
	String lcu = strUrl.toLowerCase();
	if(lcu.startsWith("https://")){
		https = true;
	} else {
		https = false;
		if(! strUrl.toLowerCase().startsWith("http://")){
			strUrl = "http://" + strUrl;
		}
	}
	URL url = new URL(strUrl);
	if(httpConn != null) {
		httpConn.disconnect();
		httpConn = null;
	}
	httpConn = (HttpURLConnection) url.openConnection();
	if(user != null) {
		String auth;
		if(password != null){
			auth = "Basic " + new String(Base64.encode((user + ":" + password).getBytes()));			
		} else {
			auth = "Bearer " + user;			
		}
	    httpConn.setRequestProperty ("Authorization", auth);
	}
	// setRequestProperty replaces an earlier value for the same key, so a repeated key keeps the
	// last one added.
	if(headerProperties != null) {
		HTTPData.Pair cp;
		int num = headerProperties.size();
		for(int i=0; i<num; i++){
			cp = (HTTPData.Pair)headerProperties.get(i);
			httpConn.setRequestProperty(cp.key, cp.value);
		}
	}
}

/**
 * getBytes returns the whole backing array, which is longer than the data, so only the first
 * length() bytes are written.
 */
private void sendPost(HTTPData.ByteBuilder outContent){
	OutputStream out;
	try {
		out = httpConn.getOutputStream();
	} catch(Exception e){
		throw new VelteraRuntimeException(e);
	}
	try {
		out.write(outContent.getBytes(), 0, outContent.length());
		out.flush();
	} catch(Exception e){
		throw new VelteraRuntimeException(e);
	}
}

/**
 * Strings go out as UTF-8 bytes.
 */
private void sendPost(String outContent){
	OutputStream out;
	
	try {
		out = httpConn.getOutputStream();
	} catch(Exception e){
		throw new VelteraRuntimeException(e);
	}
	
	byte[] content;
	try {
		content = outContent.getBytes("UTF-8");
	out.write(content, 0, content.length);
	out.flush();
	} catch(Exception e){
		throw new VelteraRuntimeException(e);
	}
}

/**
 * setDoOutput has to be set before sendPost can obtain the body stream through getOutputStream.
 */
private void connectPost(String strUrl) {
	try {
		setConnection(strUrl);
	} catch(Exception e){
		throw new VelteraRuntimeException(e);
	}
	try {
		httpConn.setRequestMethod("POST");
	} catch(Exception e){
		throw new VelteraRuntimeException(e);
	}
	httpConn.setDoOutput(true);
	httpConn.setDoInput(true);
}

/**
 * getResponseCode sends the request and waits for the status. The headers are then scanned by
 * index until a null value, and the whole body is read into response.
 */
private void doRequest(){
	try {
		responseCode = httpConn.getResponseCode();
	} catch(Exception e){
		throw new VelteraRuntimeException(e);
	}
	httpConn.getContentLength();
	
    // A charset in Content-Type overrides this default. Characters after "charset=" are copied up
    // to a space or ';' with quotes dropped, so text/xml; charset="ISO-8859-1" yields ISO-8859-1,
    // and an empty value falls back to UTF-8.
    encoding = "UTF-8"; 
    for (int i = 0; ; i++) {
        String key = null;
        String val = httpConn.getHeaderField(i);
        if (val == null) 
            break;
        key = httpConn.getHeaderFieldKey(i);
        if ("Content-Type".equalsIgnoreCase(key)) {
            int idx = val.indexOf("charset=");
            if (idx >= 0) {
                encoding = "";
                for (int j = idx + 8; j < val.length(); j++) {
                    char c = val.charAt(j);
                    if ( c == ' ' || c == ';') break;
                    if (c == '"') continue;
                    encoding += c;
                }
                if (encoding.length() == 0) encoding = "UTF-8";
            }
        }
    }

	try{
		response = null;
		InputStream isr;
		// Status 400 and above is read from the error stream, because getInputStream throws for
		// those codes; a null error stream leaves response null.
		if(responseCode >= 400) {
			isr = httpConn.getErrorStream(); 
		} else {
			isr = httpConn.getInputStream();
		}
		byte[] buffer = new byte[8192];
		byte[] newb;
		while(isr != null){
			int rc = isr.read(buffer, 0, buffer.length);
			if(rc < 0) break;
			// The first chunk that fills the buffer becomes response itself and a new buffer is
			// allocated. Later chunks are appended by copying into an array grown by exactly their
			// size.
			if(response == null) {
				if(rc == buffer.length){
					response = buffer;
					buffer = new byte[response.length];
				} else {
					response = new byte[rc];
					System.arraycopy(buffer, 0, response, 0, rc);
				}
			} else {
				newb = new byte[response.length + rc];
				System.arraycopy(response, 0, newb, 0, response.length);
				System.arraycopy(buffer, 0, newb, response.length, rc);
				response = newb;
			}
		}
	} catch(Exception e){
		throw new VelteraRuntimeException(e);
	}
}


/**
 * Both values are trimmed; a blank password is still non-null, so Basic auth is used.
 */
public void setAuth(ICobolVar usr, ICobolVar pwd){
	user = usr.toString().trim();
	password = pwd.toString().trim();
}

public void setAuth(ICobolVar tok){
	user = tok.toString().trim();
	password = null;
}

/**
 * Headers accumulate and are applied to every later connection; none is ever removed.
 */
private void setHeaderProperty(String key, String value){
	if(headerProperties == null) headerProperties = new ArrayList();
	headerProperties.add(new HTTPData.Pair(key, value));
}

public void setHeaderProperty(ICobolVar key, ICobolVar value){
	setHeaderProperty(key.toString().trim(), value.toString().trim());
}

/**
 * When no request has been made yet, value is left untouched.
 */
public void getHeaderProperty(ICobolVar key, ICobolVar value){
	if(httpConn != null) { 
		String prop = httpConn.getHeaderField(key.toString().trim());
		if(prop!= null) {
			value.set(httpConn.getHeaderField(key.toString().trim()));
		} else {
			value.set("");
		}
	}
}

public void setParameter(ICobolVar name, ICobolVar value) {
	if(parameters == null) parameters = new HTTPData.Params();
	parameters.add(name, value);
}

/**
 * Content with XML attributes is serialised through XMLStream, and other content is sent as
 * trimmed text. Pending parameters are neither sent nor cleared here.
 */
public void doPostEx(ICobolVar strUrl, ICobolVar type, ICobolVar content){
	connectPost(strUrl.toString().trim());
	httpConn.setRequestProperty("Content-Type", type.toString().trim());
	if (content.getIXMLAttributes()==null){
	sendPost(content.toString().trim());
	}
	else{
		XMLStream xml = new XMLStream(content);
		StringBuffer sb = new StringBuffer();
		xml.writeToStringBuffer(sb);
		sendPost(sb.toString());
	}
	doRequest();
}

public void doPost(ICobolVar strUrl, HTTPData.Params p){
	parameters = p;
	doPost(strUrl);
}

public void doPostMultipart(ICobolVar strUrl) {
	// The timestamp makes the boundary differ between requests.
	String boundary = "--------velteRa-FormBoundary-"+System.currentTimeMillis();
	connectPost(strUrl.toString().trim());
	httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary="+boundary);

	if(parameters != null) {
		sendPost(parameters.getMultipartParameters(boundary));
		parameters = null;
	}
	doRequest();
}

public void doPostMultipart(ICobolVar strUrl, HTTPData.Params p) {
	parameters = p;
	doPostMultipart(strUrl);
}

public void doPost(ICobolVar strUrl){
	connectPost(strUrl.toString().trim());

	if(parameters != null) {
		StringBuffer outParms = new StringBuffer();
		parameters.getUrlencodedParameters(outParms);
		sendPost(outParms.toString());
		parameters = null;
	}
	doRequest();
}

public void doGet(String strUrl, HTTPData.Params p){
	parameters = p;
	doGet(strUrl);
}

public void doGet(String strUrl){
	// Parameters follow '&' when the URL already has a query, and '?' otherwise.
	if(parameters != null) {
		StringBuffer newUrl = new StringBuffer(strUrl);
		newUrl.append(strUrl.indexOf('?') >= 0 ? "&" : "?");
		parameters.getUrlencodedParameters(newUrl);
		strUrl = newUrl.toString();
		parameters = null;
	}
	try {
		setConnection(strUrl);
	} catch(Exception e){
		throw new VelteraRuntimeException(e);
	}

	doRequest();
}

public void getResponseCode(ICobolVar rc){
	rc.set(responseCode);
}

public void getResponseMessage(ICobolVar rc) {
	if(httpConn != null) { 
		try{
			rc.set(httpConn.getResponseMessage());
		} catch(Exception e){
			throw new VelteraRuntimeException(e);
		}
	} else {
		rc.set(new byte[] { ' ' });
	}
}

private String getResponseString(){
	if(response != null) {
		if(encoding != null) {
			try{
				return new String(response, 0, response.length, encoding );
			} catch(UnsupportedEncodingException e){
				throw new VelteraRuntimeException(e);
			}
		} else {
			return new String(response, 0, response.length);
		}
	} else {
		return "";
	}
}

/**
 * The plain, XML and JSON getters decode the body with the charset found in doRequest, and put a
 * single space when there is no body.
 */
public void getResponsePlain(ICobolVar res){
	if(response != null) {
		res.set(getResponseString());
	} else {
		res.set(new byte[] { ' ' });
	}
}

public void getResponseXML(ICobolVar res) {
	if(response != null) {
		XMLStream xml = new com.veltera.rts.XMLStream(res);
		xml.readFromString(getResponseString());
	} else {
		res.set(new byte[] { ' ' });
	}
}

public void getResponseJSON(ICobolVar res) {
	if(response != null) {
		JSONStream json = new JSONStream(res);
		json.readFromString(getResponseString());
	} else {
		res.set(new byte[] { ' ' });
	}
}

/**
 * The file is created or truncated even when there is no response, leaving it empty.
 */
public void saveResponseRaw(ICobolVar fileName){
	try {
		FileOutputStream out = new FileOutputStream(File.get(fileName.toString().trim()));
		try {
			if(response != null) out.write(response, 0, response.length);
		} finally {
			out.close();
		}
	} catch(IOException e){
		throw new VelteraRuntimeException(e);
	}
}


}
