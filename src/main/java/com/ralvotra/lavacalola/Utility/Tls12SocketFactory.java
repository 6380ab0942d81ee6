/*
 * Wraps the platform's default SSL socket factory. Every socket it creates, from any createSocket
 * overload, passes through EnableTls12 before it is returned. EnableTls12 adds TLSv1.2 to the
 * enabled protocols when the socket supports it and leaves the rest as the delegate set them. The
 * cipher suite queries pass straight through to the delegate.
 */
package com.ralvotra.lavacalola.Utility;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The default SSL socket factory, with TLSv1.2 enabled on every socket it makes (older Android
 * versions leave it off). Certificates and host names are checked as the default factory and the
 * connection check them.
 */
public class Tls12SocketFactory extends SSLSocketFactory {

    private static final String TLS_V12 = "TLSv1.2";

    /**
     * The default factory is captured once at construction. A later change to the default is not
     * picked up by this instance.
     */
    private final SSLSocketFactory delegate;

    public Tls12SocketFactory()
    {
        delegate = HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() { return delegate.getDefaultCipherSuites(); }

    @Override
    public String[] getSupportedCipherSuites() { return delegate.getSupportedCipherSuites(); }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException
    {
        // This overload layers TLS over an already connected socket, and gets the same protocol
        // change as the others.
        return EnableTls12(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException
    {
        return EnableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException
    {
        return EnableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException
    {
        return EnableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
    {
        return EnableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Non-SSL sockets are returned untouched.
     */
    private Socket EnableTls12(Socket socket)
    {
        if (socket instanceof SSLSocket)
        {
            SSLSocket sslSocket = (SSLSocket) socket;
            // TLSv1.2 is added only if the socket supports it, since setEnabledProtocols throws
            // IllegalArgumentException for an unsupported protocol.
            if (Arrays.asList(sslSocket.getSupportedProtocols()).contains(TLS_V12))
            {
                // A LinkedHashSet keeps the existing order and ignores a TLSv1.2 that is already
                // enabled. For example, {TLSv1, TLSv1.1} becomes {TLSv1, TLSv1.1, TLSv1.2}.
                Set<String> protocols = new LinkedHashSet<>(Arrays.asList(sslSocket.getEnabledProtocols()));
                protocols.add(TLS_V12);
                sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
            }
        }
        return socket;
    }
}
