/*
 * A common base class that adds nothing to AppCompatActivity.
 */
package stickers;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
