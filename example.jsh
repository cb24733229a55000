import ej.ecom.connection.socket.SocketConnectionImpl;
var server = new ServerSocket(0);
var out = new SocketConnectionImpl("localhost",
		server.getLocalPort()).openOutputStream();
var in = server.accept().getInputStream();
out.write("hello".getBytes());
out.close();
System.out.println(new String(in.readAllBytes()));
/exit
