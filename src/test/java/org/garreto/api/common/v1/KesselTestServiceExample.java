/*
 * Runs a gRPC server for KesselTestService on localhost, calls its unary and server-streaming
 * methods through a blocking stub over a plaintext channel, and prints every reply. The anonymous
 * service captures the status and count read from the arguments, so each reply echoes them. The
 * finally block closes the channel and then the server, waiting up to five seconds for each.
 */
package org.garreto.api.common.v1;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.stub.StreamObserver;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Serves KesselTestService on a free port of localhost and calls both of its methods.
 * Arguments: the status to answer (default OK) and how many stream responses to send (default 3).
 */
public final class KesselTestServiceExample {
  public static void main(String[] args) throws Exception {
    String status = args.length > 0 ? args[0] : "OK";
    // A non-numeric second argument makes parseInt throw before any server starts; a count of zero
    // or less gives a stream with no responses.
    int count = args.length > 1 ? Integer.parseInt(args[1]) : 3;

    // Port 0 lets the operating system pick a free port, which server.getPort() reads back once
    // the server has started.
    Server server = ServerBuilder.forPort(0)
        .addService(new KesselTestServiceGrpc.KesselTestServiceImplBase() {
          @Override
          public void doRpcOne(TestRequest request, StreamObserver<TestResponse> observer) {
            observer.onNext(TestResponse.newBuilder().setStatus(status).setCode(200).build());
            observer.onCompleted();
          }

          @Override
          public void doRpcStream(TestStreamRequest request, StreamObserver<TestStreamResponse> observer) {
            for (int i = 1; i <= count; i++) {
              // With status OK and count 3 the client prints "OK #1 200", "OK #2 200" and "OK #3
              // 200", in that order.
              observer.onNext(TestStreamResponse.newBuilder().setStatus(status + " #" + i).setCode(200).build());
            }
            observer.onCompleted();
          }
        })
        .build()
        .start();
    ManagedChannel channel = ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
    try {
      KesselTestServiceGrpc.KesselTestServiceBlockingStub stub = KesselTestServiceGrpc.newBlockingStub(channel);
      TestResponse one = stub.doRpcOne(TestRequest.getDefaultInstance());
      System.out.println("DoRpcOne: " + one.getStatus() + " " + one.getCode());
      Iterator<TestStreamResponse> stream = stub.doRpcStream(TestStreamRequest.getDefaultInstance());
      while (stream.hasNext()) {
        TestStreamResponse response = stream.next();
        System.out.println("DoRpcStream: " + response.getStatus() + " " + response.getCode());
      }
    } finally {
      channel.shutdown().awaitTermination(5, TimeUnit.SECONDS);
      server.shutdown().awaitTermination(5, TimeUnit.SECONDS);
    }
  }
}
