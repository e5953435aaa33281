/*
 * Builds request data for the HTTP client. Params keeps name/value pairs in insertion order and
 * turns them into a URL-encoded string or a multipart/form-data body. The multipart body is
 * collected in ByteBuilder, a byte buffer that grows in 8192-byte steps, and file parts copy the
 * file's bytes into it.
 */
package com.veltera.rts;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class HTTPData {
	
/**
 * getBytes hands out the backing array itself, which is valid only up to length(); the rest is
 * spare capacity.
 */
public static class ByteBuilder {
	final int INCREMENT = 8192;
	private byte[] data;
	private int length;

	public ByteBuilder(){
		data = new byte[INCREMENT];
	}

	/**
	 * Grows to the old capacity plus as many 8192-byte steps as needed, and returns the new length
	 * without storing it, so each caller copies first and then sets it. Example: capacity 8192
	 * holding 8000 bytes, plus 500 more, grows to 16384 and returns 8500.
	 */
	private int checkAllocation(int alen){
		int reqSize = length + alen;
		if(reqSize > data.length) {
			int size = data.length + INCREMENT;
			while(reqSize > size){
				size += INCREMENT;
			}
			byte[] newb = new byte[size];
			System.arraycopy(data, 0, newb, 0, length);
			data = newb;
		}
		return reqSize;
	}

	public void append(byte[] d, int offset, int len) {
		int reqSize = checkAllocation(len);
		System.arraycopy(d, offset, data, length, len);
		length = reqSize;
	}
	

	public void append(byte[] d) {
		append(d, 0, d.length);
	}

	/**
	 * In UTF-8, as HTTPClient sends plain bodies.
	 */
	public void append(String s){
		append(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	/**
	 * Takes the byte count from available() and reads that many bytes in one call straight into
	 * the free space.
	 */
	public void append(java.io.File f) throws IOException {
		FileInputStream in  = new FileInputStream(f);
		try {
			int flen = in.available();
			int reqSize = checkAllocation(flen);
			in.read(data, length, flen);
			length = reqSize;
		} finally {
			in.close();
		}
	}

	public int length() {
		return length;
	}

	public byte[] getBytes(){
		return data;
	}

}


public static class Pair {
	final String key;
	final String value;

	/**
	 * Key and value are both trimmed.
	 */
	Pair(String n, String v){
		key = n.trim();
		value = v.trim();
	}
	Pair(Object n, Object v){
		this(n.toString(), v.toString());
	}
}


public static class MPFile extends Pair {
	final String mimeType;
	/**
	 * A null type gives application/octet-stream.
	 */
	MPFile(Object n, Object v, Object t){
		super(n, v);
		if(t != null) {
			mimeType = t.toString().trim();
		} else {
			mimeType = "application/octet-stream";
		}
	}
}


public static class Params {
	private ArrayList list;
	
	public Params(){
		list = new ArrayList();
	}

	public Params add(ICobolVar k, ICobolVar v) {
		list.add(new Pair(k ,v));
		return this; 
	}

	public Params addFile(ICobolVar k, ICobolVar v) {
		return addFile(k, v, null);
	}

	public Params addFile(ICobolVar k, ICobolVar v, ICobolVar t) {
		list.add(new MPFile(k ,v, t));
		return this; 
	}

	public void clear(){
		list.clear();
	}

	/**
	 * Joins key=value pairs with '&', each side URL-encoded as UTF-8, so ("a b","1") and ("c","&")
	 * give "a+b=1&c=%26". An empty list leaves sb unchanged.
	 */
	StringBuffer getUrlencodedParameters(StringBuffer sb){
		int num = list.size();
		if(num == 0) return sb;
		int i=0;
		Pair cp;
		while(true){
			cp = (Pair)list.get(i);
			try {
				sb.append(URLEncoder.encode(cp.key, "UTF-8"));
				sb.append("=");
				sb.append(URLEncoder.encode(cp.value, "UTF-8"));
			} catch(UnsupportedEncodingException e){
			}
			i++;
			if(i >= num) break;
			sb.append("&");
		}
		return sb;
	}
	
	/**
	 * Each part starts with "--" plus the boundary and CRLF, then a Content-Disposition line with
	 * the key, which for files also carries a filename and is followed by a Content-Type line. A
	 * blank line separates headers from the value or file contents, CRLF ends the part, and the
	 * body closes with the boundary followed by "--" and CRLF. Fixed header bytes use the platform
	 * charset, while keys and values go through append(String).
	 */
	ByteBuilder getMultipartParameters(String boundary) {
		byte[] bndry = ("--"+boundary).getBytes();
		byte[] eol = { '\r', '\n' };
		byte[] disp = "Content-Disposition: form-data; name=\"".getBytes();
		byte[] file = "\"; filename=\"".getBytes();
		byte[] quot = "\"".getBytes();
		byte[] type = "Content-Type: ".getBytes();
		byte[] end = { '-', '-', '\r', '\n' };
		ByteBuilder result = new ByteBuilder();

		int num = list.size();
		int i=0;
		Pair cp;
		while(i<num){
			cp = (Pair)list.get(i);
			result.append(bndry);
			result.append(eol);
			result.append(disp);
			result.append(cp.key);
			if(cp instanceof MPFile) {
				result.append(file);
				result.append(cp.value);
			}
			result.append(quot);
			result.append(eol);
			if(cp instanceof MPFile) {
				result.append(type);
				result.append(((MPFile)cp).mimeType);
				result.append(eol);
				result.append(eol);
				// An empty path yields a file part with no content.
				if(cp.value.length() > 0) {
					try {
						result.append(File.get(cp.value));
					} catch(IOException e){
						throw new VelteraRuntimeException(e);
					}
				}
			} else {
				result.append(eol);
				result.append(cp.value);
			}
			result.append(eol);
			i++;
		}
		result.append(bndry);
		result.append(end);
		
		return result;
	}


	/**
	 * Gives the same URL-encoded form used for GET queries and plain POST bodies.
	 */
	public String toString() { 
		return getUrlencodedParameters(new StringBuffer()).toString();
	}

}


}
