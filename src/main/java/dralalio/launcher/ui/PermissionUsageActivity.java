package dralalio.launcher.ui;

import androidx.appcompat.app.AppCompatActivity;

// Opened by the system's "permission usage" link; its feature-and-privacy dialog finishes it when closed.
public class PermissionUsageActivity extends AppCompatActivity {
}
