package app.ui;

// Services the settings component is given from the container (see ComponentFactory4).
public class ComponentServices {
}
