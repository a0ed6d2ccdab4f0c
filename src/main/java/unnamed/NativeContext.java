package unnamed;

import com.quanorix.nativeapi.framework.NativeCommandHandler;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The app's way to the native engine: a request of numbered fields, sent as a command to
 * NativeCommandHandler; its answer holds the fields the engine wrote.
 */
public class NativeContext {

    public Request newRequest() {
        return new Request();
    }

    /**
     * A command of the native command framework: its input fields, its command id, where it runs
     * (executeOn; on the caller's thread if none) and where its result is mapped (callbackOn).
     */
    public Command<Result> newCommand() {
        return new Command<>(new InputFieldSet(), 0, null, null, result -> result);
    }

    public static final class Command<T> {
        public final InputFieldSet input;
        public final int commandId;
        public final Executor executor;
        public final Executor callbackExecutor;
        public final Function<Result, T> mapper;

        Command(InputFieldSet input, int commandId, Executor executor, Executor callbackExecutor, Function<Result, T> mapper) {
            this.input = input;
            this.commandId = commandId;
            this.executor = executor;
            this.callbackExecutor = callbackExecutor;
            this.mapper = mapper;
        }

        public Command<T> putInt(int field, int value) {
            input.putInt(field, value);
            return this;
        }

        public Command<T> putBoolean(int field, boolean value) {
            input.putBoolean(field, value);
            return this;
        }

        public Command<T> putByteArray(int field, byte[] value) {
            input.putBytes(field, value);
            return this;
        }

        public Command<T> putIntArray(int field, int[] value) {
            input.putIntArray(field, value);
            return this;
        }

        public Command<T> putStringArray(int field, String[] value) {
            input.putStringArray(field, value);
            return this;
        }

        public Command<T> fillInput(Consumer<InputFieldSet> filler) {
            filler.accept(input);
            return this;
        }

        public Command<T> withCommandId(int id) {
            return new Command<>(input, id, executor, callbackExecutor, mapper);
        }

        public <R> Command<R> map(Function<T, R> next) {
            return new Command<>(input, commandId, executor, callbackExecutor, mapper.andThen(next));
        }

        public Command<T> executeOn(Executor on) {
            return new Command<>(input, commandId, on, callbackExecutor, mapper);
        }

        public Command<T> callbackOn(Executor on) {
            return new Command<>(input, commandId, executor, on, mapper);
        }

        /**
         * Runs the command on the caller's thread and gives its mapped result.
         */
        public T await() {
            OutputFieldSet output = new OutputFieldSet();
            int code = NativeCommandHandler.handleCommand(commandId, input, output);
            return mapper.apply(new Result(code, output));
        }

        /**
         * Runs the command where executeOn says; its result is mapped where callbackOn says.
         */
        public void execute() {
            Runnable run = () -> {
                OutputFieldSet output = new OutputFieldSet();
                Result result = new Result(NativeCommandHandler.handleCommand(commandId, input, output), output);
                if (callbackExecutor == null) {
                    mapper.apply(result);
                } else {
                    callbackExecutor.execute(() -> mapper.apply(result));
                }
            };
            if (executor == null) {
                run.run();
            } else {
                executor.execute(run);
            }
        }
    }

    public static final class Request {
        public final InputFieldSet input = new InputFieldSet();

        public Request putString(int field, String value) {
            input.putString(field, value);
            return this;
        }

        public Request putBytes(int field, byte[] value) {
            input.putBytes(field, value);
            return this;
        }

        public Request putInt(int field, int value) {
            input.putInt(field, value);
            return this;
        }

        /**
         * Runs the command; an error code of the engine throws.
         */
        public Response send(int commandId) {
            OutputFieldSet output = new OutputFieldSet();
            int errorCode = NativeCommandHandler.handleCommand(commandId, input, output);
            if (errorCode != 0) {
                throw new IllegalStateException("Native command " + commandId + " failed: " + errorCode);
            }
            return new Response(output);
        }
    }

    public static final class Response {
        public final OutputFieldSet output;

        public Response(OutputFieldSet output) {
            this.output = output;
        }

        public OutputFieldSet message() {
            return output;
        }
    }
}
