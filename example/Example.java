/*
 * Prints the SHA-1 hex digest and the '^'-separated binary form of the UTF-8 bytes of the first
 * argument. It then loads the certificate through CertificateFactory and prints its product key
 * and check flag.
 */
import com.belnomex.utils.security.Certificate;
import com.belnomex.utils.security.EncryptUtil;
import com.belnomex.utils.security.client.CertificateFactory;

/**
 * 示例：摘要、二进制形式，再读取 comResource/product.dat 中的证书
 */
public class Example {

	public static void main(String[] args) throws Throwable {
		// Needs at least one command-line argument.
		System.out.println("SHA-1: " + EncryptUtil.security2HexString(args[0], null));
		System.out.println("binary: " + EncryptUtil.byte2bin(args[0].getBytes("UTF-8"), null));
		Certificate cert = new CertificateFactory().instance();
		System.out.println("product key: " + cert.getProductKey());
		System.out.println("needCheck: " + cert.needCheck());
	}

}
